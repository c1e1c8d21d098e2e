package LanmeRex;

/**
 * Simple immutable holder for a single value.
 */
public final class ValueHolder {
    /**
     * Only the reference is final. The held object may be null or mutable.
     */
    private final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public final Object getValue() { return value; }
}
