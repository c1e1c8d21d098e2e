package app.core;

public interface Sink {
}
