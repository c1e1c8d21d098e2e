/*
 * Read-only instant-app settings: install deeplink wait, clicks kill flag, JSON.
 */
package app.config;

import app.json.JsonMap;

public interface InstantAppsConfig {
    long getInstallDeeplinkWaitMillis();
    boolean isInstallDeeplinkClicksKill();
    JsonMap toJson();
}
