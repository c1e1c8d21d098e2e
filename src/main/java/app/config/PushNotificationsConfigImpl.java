/*
 * Immutable push notification settings, an enabled flag and a resend id, built from JSON or from
 * defaults and written back under the same two keys.
 */
package app.config;

import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class PushNotificationsConfigImpl implements PushNotificationsConfig {
    
    private final boolean enabled;
    private final String resendId;
    
    public static PushNotificationsConfig build() {
        return new PushNotificationsConfigImpl();
    }
    
    public static PushNotificationsConfig buildWithJson(JsonMap json) {
        // Unlike the Google, Samsung, Meta and session sections, enabled defaults to false here
        // and in the no-arg constructor, so push stays off unless the JSON turns it on.
        boolean enabled = json.getBoolean("enabled", false);
        String resendId = json.getString("resend_id", "");
        
        return new PushNotificationsConfigImpl(enabled, resendId);
    }
    
    private PushNotificationsConfigImpl() {
        this.enabled = false;
        this.resendId = "";
    }
    
    private PushNotificationsConfigImpl(boolean enabled, String resendId) {
        this.enabled = enabled;
        this.resendId = resendId;
    }
    
    @Override
    public String getResendId() {
        return this.resendId;
    }
    
    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
    
    @Override
    public JsonMap toJson() {
        JsonMap json = JsonMapFactory.build();
        
        json.setBoolean("enabled", this.enabled);
        json.setString("resend_id", this.resendId);
        
        return json;
    }
}
