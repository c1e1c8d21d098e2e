/*
 * Read-only install settings: resend id, updates flag, JSON export.
 */
package app.config;

import app.json.JsonMap;

public interface InstallConfig {
    String getResendId();
    boolean isUpdatesEnabled();
    JsonMap toJson();
}
