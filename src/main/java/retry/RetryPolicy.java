/*
 * Decides after each Retrier attempt: it returns the next argument to try, or null to stop.
 */
package retry;

public interface RetryPolicy {
    Object shouldRetry(Object currentArg, Object currentResult);
}
