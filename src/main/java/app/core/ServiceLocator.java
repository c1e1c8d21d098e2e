package app.core;

public abstract class ServiceLocator {

    private static final Sink DEFAULT_SINK = new NoOpSink(null);

    private static volatile Sink sink = ServiceLocator.DEFAULT_SINK;

    public static Sink getSink() {
        return sink;
    }
}
