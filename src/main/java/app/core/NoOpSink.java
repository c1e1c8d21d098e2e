package app.core;

public final class NoOpSink implements Sink {
    public NoOpSink(Config config) {
    }

    private NoOpSink() {
    }
}
