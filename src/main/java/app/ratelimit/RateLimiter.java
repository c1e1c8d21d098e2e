package app.ratelimit;

/**
 * Interface for rate limiting operations.
 * <p>
 * Provides methods to attempt actions under rate limit and informs
 * whether the action is allowed immediately, must be delayed, or is disabled.
 * </p>
 */
public interface RateLimiter {

    /**
     * Attempts to perform an action.
     *
     * @return The {@code AttemptResult} indicating if the attempt is allowed or delayed.
     */
    AttemptResult attempt();

    /**
     * @return The length of the rate limit window in milliseconds.
     */
    long getWindowLengthMillis();

    /**
     * @return {@code true} if attempts are disabled (negative window length).
     */
    boolean isRateDisabled();

    /**
     * @return {@code true} if rate limiting is currently active.
     */
    boolean isRateLimited();

    /**
     * @return {@code true} if there is no rate limit.
     */
    boolean isRateUnlimited();

    /**
     * Sets the length of the rate limit window.
     * <p>
     * A value of 0 means unlimited rate, positive values define the window length,
     * and negative values disallow all attempts.
     * </p>
     *
     * @param windowLengthMillis The window length in milliseconds.
     */
    void setWindowLengthMillis(long windowLengthMillis);

    /**
     * Gets the current status of the rate limiter without attempting an action.
     *
     * @return The current {@code AttemptResult}.
     */
    AttemptResult status();
}
