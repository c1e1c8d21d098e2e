/*
 * Immutable install settings, a resend identifier string and an updates flag, built from JSON or
 * from defaults and serialized back under the same two keys.
 */
package app.config;

import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class InstallConfigImpl implements InstallConfig {
    
    private final String resendId;
    private final boolean updatesEnabled;
    
    public static InstallConfig build() {
        return new InstallConfigImpl();
    }
    
    /**
     * resend_id defaults to an empty string rather than null in both construction paths, and
     * updates_enabled to true; keep these getter defaults and the no-arg constructor in step.
     */
    public static InstallConfig buildWithJson(JsonMap json) {
        String resendId = json.getString("resend_id", "");
        boolean updatesEnabled = json.getBoolean("updates_enabled", true);
        
        return new InstallConfigImpl(resendId, updatesEnabled);
    }
    
    private InstallConfigImpl() {
        this.resendId = "";
        this.updatesEnabled = true;
    }
    
    private InstallConfigImpl(String resendId, boolean updatesEnabled) {
        this.resendId = resendId;
        this.updatesEnabled = updatesEnabled;
    }
    
    @Override
    public String getResendId() {
        return this.resendId;
    }
    
    @Override
    public boolean isUpdatesEnabled() {
        return this.updatesEnabled;
    }
    
    @Override
    public JsonMap toJson() {
        JsonMap json = JsonMapFactory.build();
        
        json.setString("resend_id", this.resendId);
        json.setBoolean("updates_enabled", this.updatesEnabled);
        
        return json;
    }
}
