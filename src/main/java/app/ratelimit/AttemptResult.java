package app.ratelimit;

/**
 * Represents the result of an attempt to perform an action under rate limiting.
 * <p>
 * Indicates whether the attempt is allowed, or if it must be delayed, and how long to wait.
 * </p>
 */
public interface AttemptResult {

    /**
     * @return The time delay, in milliseconds, before the next attempt is allowed.
     */
    long getAttemptDelayMillis();

    /**
     * @return {@code true} if an attempt is allowed after the delay; {@code false} otherwise.
     */
    boolean isAttemptAfterDelayAllowed();

    /**
     * @return {@code true} if the attempt is allowed immediately; {@code false} if rate limit is in effect.
     */
    boolean isAttemptAllowed();
}
