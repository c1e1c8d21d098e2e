/*
 * Immutable Condition created only through four static factories. The plain forms store a delay of
 * -1; the delay forms clamp the given value to zero or more.
 */
package job.condition;

public final class SimpleCondition implements Condition {
    private final long delayMillis;
    private final boolean met;

    private SimpleCondition(boolean met, long delayMillis) {
        this.met = met;
        this.delayMillis = delayMillis;
    }

    public static Condition buildMet() {
        return new SimpleCondition(true, -1);
    }

    public static Condition buildMetWithDelay(long delayMillis) {
        // buildMetWithDelay(-50) stores 0 and buildMetWithDelay(250) stores 250, so -1 comes only
        // from the plain factories.
        return new SimpleCondition(true, Math.max(0, delayMillis));
    }

    public static Condition buildNotMet() {
        return new SimpleCondition(false, -1);
    }

    public static Condition buildNotMetWithDelay(long delayMillis) {
        return new SimpleCondition(false, Math.max(0, delayMillis));
    }

    @Override
    public long getDelayMillis() {
        return this.delayMillis;
    }

    @Override
    public boolean isMet() {
        return this.met;
    }
}
