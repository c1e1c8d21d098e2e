/*
 * Outcome of validating one attempt: success, retry permission and retry delay.
 */
package app.net;

public interface ValidationResult {
    long getRetryDelayMillis();

    boolean isRetryAllowed();

    boolean isSuccess();
}
