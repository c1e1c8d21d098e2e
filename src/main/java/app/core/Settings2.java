package app.core;

public abstract class Settings2 {
}
