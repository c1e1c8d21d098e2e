/*
 * Read-only attribution settings: wait in milliseconds, enabled flag, JSON export.
 */
package app.config;

import app.json.JsonMap;

public interface AttributionConfig {
    long getWaitMillis();
    boolean isEnabled();
    JsonMap toJson();
}
