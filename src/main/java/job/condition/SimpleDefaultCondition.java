/*
 * Immutable DefaultCondition created only through four static factories, the counterpart of
 * SimpleCondition. The plain forms store a delay of -1, and the delay forms clamp to zero or more.
 */
package job.condition;

public final class SimpleDefaultCondition implements DefaultCondition {
    private final long delayMillis;
    private final boolean met;

    /**
     * The constructor is private, so every instance passes through a factory and its delay rule.
     */
    private SimpleDefaultCondition(boolean met, long delayMillis) {
        this.met = met;
        this.delayMillis = delayMillis;
    }

    public static DefaultCondition buildDefaultMet() {
        return new SimpleDefaultCondition(true, -1);
    }

    public static DefaultCondition buildDefaultMetWithDelay(long delayMillis) {
        return new SimpleDefaultCondition(true, Math.max(0, delayMillis));
    }

    public static DefaultCondition buildDefaultNotMet() {
        return new SimpleDefaultCondition(false, -1);
    }

    public static DefaultCondition buildDefaultNotMetWithDelay(long delayMillis) {
        // buildDefaultNotMetWithDelay(-10) stores 0, so a caller can tell "no delay given" (-1)
        // apart from a clamped delay.
        return new SimpleDefaultCondition(false, Math.max(0, delayMillis));
    }

    @Override
    public long getDelayMillis() {
        return this.delayMillis;
    }

    @Override
    public boolean isDefaultMet() {
        return this.met;
    }
}
