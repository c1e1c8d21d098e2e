/*
 * Read-only push notification settings: resend id, enabled flag, JSON export.
 */
package app.config;

import app.json.JsonMap;

public interface PushNotificationsConfig {
  String getResendId();
  
  boolean isEnabled();
  
  JsonMap toJson();
}
