package app.core;

public final class ConfigurationException extends RuntimeException {
    public ConfigurationException() {
    }

    public ConfigurationException(String str) {
        super(str);
    }
}
