/*
 * Read-only Samsung referrer settings: retries, retry wait, timeout, enabled, JSON.
 */
package app.config;

import app.json.JsonMap;

public interface SamsungReferrerConfig {
  int getRetries();
  
  long getRetryWaitMillis();
  
  long getTimeoutMillis();
  
  boolean isEnabled();
  
  JsonMap toJson();
}
