/*
 * Read-only Meta referrer settings: app id, source names, enabled flag, JSON.
 */
package app.config;

import app.json.JsonMap;

public interface MetaReferrerConfig {
    String getAppId();
    String[] getSources();
    boolean isEnabled();
    JsonMap toJson();
}
