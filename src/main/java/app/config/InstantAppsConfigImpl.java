/*
 * Immutable instant-app settings: a wait before the install deeplink, kept as decimal seconds and
 * converted to milliseconds on each getter call, and a clicks kill flag. Values come from JSON or
 * from built-in defaults, and toJson writes them back under the same keys.
 */
package app.config;

import app.context.TimeUtils;
import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class InstantAppsConfigImpl implements InstantAppsConfig {
    
    private final double installDeeplinkWaitSeconds;
    private final boolean installDeeplinkClicksKill;
    
    public static InstantAppsConfig build() {
        return new InstantAppsConfigImpl();
    }
    
    /**
     * The second arguments, 10.0 seconds and true, repeat the no-arg constructor's values;
     * changing a default means editing both places.
     */
    public static InstantAppsConfig buildWithJson(JsonMap json) {
        double installDeeplinkWaitSeconds = json.getDouble("install_deeplink_wait", 10.0);
        boolean installDeeplinkClicksKill = json.getBoolean("install_deeplink_clicks_kill", true);
        
        return new InstantAppsConfigImpl(installDeeplinkWaitSeconds, installDeeplinkClicksKill);
    }
    
    private InstantAppsConfigImpl() {
        this.installDeeplinkWaitSeconds = 10.0;
        this.installDeeplinkClicksKill = true;
    }
    
    private InstantAppsConfigImpl(double installDeeplinkWaitSeconds, boolean installDeeplinkClicksKill) {
        this.installDeeplinkWaitSeconds = installDeeplinkWaitSeconds;
        this.installDeeplinkClicksKill = installDeeplinkClicksKill;
    }
    
    @Override
    public long getInstallDeeplinkWaitMillis() {
        // Converted on every call, so the stored seconds stay as read for toJson.
        return TimeUtils.secondsDecimalToMillis(this.installDeeplinkWaitSeconds);
    }
    
    @Override
    public boolean isInstallDeeplinkClicksKill() {
        return this.installDeeplinkClicksKill;
    }
    
    @Override
    public JsonMap toJson() {
        JsonMap json = JsonMapFactory.build();
        
        json.setDouble("install_deeplink_wait", this.installDeeplinkWaitSeconds);
        json.setBoolean("install_deeplink_clicks_kill", this.installDeeplinkClicksKill);
        
        return json;
    }
}
