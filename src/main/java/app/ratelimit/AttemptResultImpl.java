package app.ratelimit;

/**
 * Immutable implementation of {@code AttemptResult}.
 * <p>
 * Represents the result of a rate-limited operation attempt, indicating whether the attempt is allowed
 * immediately, allowed after a delay, or not allowed at all.
 * </p>
 */
public final class AttemptResultImpl implements AttemptResult {

    /**
     * Builds an {@code AttemptResult} indicating the attempt is allowed immediately with no delay.
     *
     * @return A new {@code AttemptResult} instance representing immediate allowance.
     */
    public static AttemptResult buildAttemptAllowed() {
        // Both flags are true and the delay is 0.
        return new AttemptResultImpl(true, true, 0);
    }

    /**
     * Builds an {@code AttemptResult} indicating the attempt is not allowed immediately
     * but may be allowed after a specified delay.
     *
     * @param attemptDelayMillis The number of milliseconds to wait before the next allowed attempt.
     * @return A new {@code AttemptResult} instance representing a delayed allowance.
     */
    public static AttemptResult buildAttemptDelay(long attemptDelayMillis) {
        // A negative delay is clamped to 0, e.g. -25 becomes 0 when the clock has already passed
        // the window end. allowedAfterDelay stays true.
        return new AttemptResultImpl(false, true, Math.max(0, attemptDelayMillis));
    }

    /**
     * Builds an {@code AttemptResult} indicating the attempt is not allowed and will not be allowed
     * after any delay.
     *
     * @return A new {@code AttemptResult} instance representing a denied attempt.
     */
    public static AttemptResult buildAttemptNotAllowed() {
        // Both flags are false, so waiting never helps. The delay is reported as 0.
        return new AttemptResultImpl(false, false, 0);
    }

    private final boolean allowed;
    private final boolean allowedAfterDelay;
    /**
     * Never negative, since every factory passes 0 or a clamped value.
     */
    private final long delayMillis;

    @Override
    public long getAttemptDelayMillis() {
        return delayMillis;
    }

    @Override
    public boolean isAttemptAfterDelayAllowed() {
        return allowedAfterDelay;
    }

    @Override
    public boolean isAttemptAllowed() {
        return allowed;
    }

    private AttemptResultImpl(boolean allowed, boolean allowedAfterDelay, long delayMillis) {
        this.allowed = allowed;
        this.allowedAfterDelay = allowedAfterDelay;
        this.delayMillis = delayMillis;
    }
}
