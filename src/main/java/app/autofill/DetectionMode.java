package app.autofill;

public enum DetectionMode {
    MANUAL,
    INFERENCE
}
