/*
 * Read-only deferred prefetch result: match flag, detail, deeplink map, JSON export.
 */
package app.config;

import app.json.JsonMap;

public interface DeferredPrefetchConfig {
    boolean isMatch();
    
    String getDetail();
    
    JsonMap getDeeplink();
    
    JsonMap toJson();
}
