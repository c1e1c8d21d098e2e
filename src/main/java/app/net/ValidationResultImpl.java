/*
 * Immutable validator outcome created only through four static factories.
 */
package app.net;

public final class ValidationResultImpl
        implements ValidationResult {
    private final boolean success;
    private final boolean retryAllowed;
    private final long retryDelayMillis;

    private ValidationResultImpl(boolean success, boolean retryAllowed, long retryDelayMillis) {
        this.success = success;
        this.retryAllowed = retryAllowed;
        this.retryDelayMillis = retryDelayMillis;
    }

    public static ValidationResult buildFailure() {
        return new ValidationResultImpl(false, false, 0L);
    }

    /**
     * -1 is the marker that RetryingHttpRequest replaces with the request's own retry time for the
     * attempt.
     */
    public static ValidationResult buildFailureWithRetry() {
        return new ValidationResultImpl(false, true, -1L);
    }

    public static ValidationResult buildFailureWithRetry(long delayMillis) {
        // Negative delays are clamped to 0, so -200 becomes 0; only the no-argument overload can
        // produce -1.
        return new ValidationResultImpl(false, true, Math.max(0L, delayMillis));
    }

    /**
     * Success, like the plain failure above, carries retry off and a zero delay.
     */
    public static ValidationResult buildSuccess() {
        return new ValidationResultImpl(true, false, 0L);
    }

    @Override
    public long getRetryDelayMillis() {
        return this.retryDelayMillis;
    }

    @Override
    public boolean isRetryAllowed() {
        return this.retryAllowed;
    }

    @Override
    public boolean isSuccess() {
        return this.success;
    }
}
