package app.live.event;

public final class Holder {
}
