package app.autofill;

public enum EventType {
    CLICK,
    SELECTED,
    TEXT_CHANGED
}
