/*
 * Immutable JobTimeout holding milliseconds; build() stores -1 for no timeout.
 */
package app.dispatch;

public final class JobTimeoutSpec implements JobTimeout {
    private final long timeoutMillis;

    private JobTimeoutSpec(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public static JobTimeout build() {
        return new JobTimeoutSpec(-1);
    }

    public static JobTimeout buildWithTimeout(long timeoutMillis) {
        // buildWithTimeout(-3) stores 0, so -1 stays reserved for build().
        return new JobTimeoutSpec(Math.max(0, timeoutMillis));
    }

    @Override
    public long getTimeoutMillis() {
        return timeoutMillis;
    }
}
