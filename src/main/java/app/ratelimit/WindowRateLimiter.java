/*
 * Limits callers to one allowed attempt per fixed time window, with every public method holding
 * the instance lock. Both attempt and status go through tryAttempt, which checks the sign of the
 * window length, then rolls the window forward if it has expired; only attempt uses up the
 * window's single slot.
 */
package app.ratelimit;

import app.context.TimeUtils;

/**
 * Thread-safe implementation of {@code RateLimiter} using a fixed time window.
 * <p>
 * Allows one attempt per window; further attempts are delayed until the current window expires.
 * </p>
 */
public final class WindowRateLimiter implements RateLimiter {

    /**
     * Builder of {@code WindowRateLimiter} instances.
     */
    public static RateLimiter build() {
        return new WindowRateLimiter();
    }

    /**
     * A value of zero means unlimited, a negative value disables attempts, and a positive value is
     * the window length; new limiters start out unlimited.
     */
    private long windowLengthMillis = 0;
    private long windowStartMillis = 0;

    /**
     * Set once the current window's single attempt is used, and cleared when the window resets.
     */
    private boolean attempted = false;

    @Override
    public synchronized AttemptResult attempt() {
        return tryAttempt(true);
    }

    @Override
    public synchronized long getWindowLengthMillis() {
        return windowLengthMillis;
    }

    @Override
    public synchronized boolean isRateDisabled() {
        return windowLengthMillis < 0;
    }

    @Override
    public synchronized boolean isRateLimited() {
        return windowLengthMillis > 0;
    }

    @Override
    public synchronized boolean isRateUnlimited() {
        return windowLengthMillis == 0;
    }

    @Override
    public synchronized void setWindowLengthMillis(long windowLengthMillis) {
        this.windowLengthMillis = windowLengthMillis;

        // Checks expiry again against the new length, so shortening the window can start a fresh
        // one at once.
        resetWindowIfExpired();
    }

    @Override
    public synchronized AttemptResult status() {
        return tryAttempt(false);
    }

    private AttemptResult tryAttempt(boolean update) {
        if (isRateDisabled()) return AttemptResultImpl.buildAttemptNotAllowed();
        if (isRateUnlimited()) return AttemptResultImpl.buildAttemptAllowed();

        resetWindowIfExpired();

        if (attempted) {
            // Remaining wait is the window end minus now; for example, start 1000, length 500 and
            // now 1200 give 300 ms.
            return AttemptResultImpl.buildAttemptDelay((windowStartMillis + windowLengthMillis) - TimeUtils.realtimeMillis());
        } else {
            if (update) {
                attempted = true;
            }

            return AttemptResultImpl.buildAttemptAllowed();
        }
    }

    private void resetWindowIfExpired() {
        final long now = TimeUtils.realtimeMillis();

        // The new window starts at now rather than at the old window's end.
        if (now >= windowStartMillis + windowLengthMillis) {
            windowStartMillis = now;
            attempted = false;
        }
    }

    private WindowRateLimiter() { }
}
