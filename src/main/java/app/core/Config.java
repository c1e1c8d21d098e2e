package app.core;

public abstract class Config {
}
