/*
 * Read-only Google referrer settings: retries, retry wait, timeout, enabled, JSON.
 */
package app.config;

import app.json.JsonMap;

public interface GoogleReferrerConfig {
    int getRetries();
    long getRetryWaitMillis();
    long getTimeoutMillis();
    boolean isEnabled();
    JsonMap toJson();
}
