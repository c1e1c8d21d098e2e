package app.event2;

public final class Placeholder {
}
