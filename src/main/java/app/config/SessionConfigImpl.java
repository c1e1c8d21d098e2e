/*
 * Immutable session settings: an enabled flag, a minimum duration and a window duration, both held
 * as decimal seconds. They are built from JSON or from defaults and written back under the same
 * keys. The getters convert the seconds to milliseconds on each call, leaving the stored values
 * for toJson.
 */
package app.config;

import app.context.TimeUtils;
import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class SessionConfigImpl implements SessionConfig {
    private final boolean enabled;
    private final double minimumSeconds;
    private final double windowSeconds;
    
    public static SessionConfig build() {
        return new SessionConfigImpl();
    }
    
    /**
     * The defaults are 30.0 seconds for minimum and 600.0 seconds, ten minutes, for window,
     * repeated in the no-arg constructor; both places must change together.
     */
    public static SessionConfig buildWithJson(JsonMap json) {
        boolean enabled = json.getBoolean("enabled", true);
        double minimumSeconds = json.getDouble("minimum", 30.0);
        double windowSeconds = json.getDouble("window", 600.0);
        
        return new SessionConfigImpl(enabled, minimumSeconds, windowSeconds);
    }
    
    private SessionConfigImpl() {
        this.enabled = true;
        this.minimumSeconds = 30.0;
        this.windowSeconds = 600.0;
    }
    
    private SessionConfigImpl(boolean enabled, double minimumSeconds, double windowSeconds) {
        this.enabled = enabled;
        this.minimumSeconds = minimumSeconds;
        this.windowSeconds = windowSeconds;
    }
    
    @Override
    public long getMinimumMillis() {
        // Converted from the stored seconds on each call rather than cached.
        return TimeUtils.secondsDecimalToMillis(this.minimumSeconds);
    }
    
    @Override
    public long getWindowMillis() {
        return TimeUtils.secondsDecimalToMillis(this.windowSeconds);
    }
    
    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
    
    @Override
    public JsonMap toJson() {
        JsonMap json = JsonMapFactory.build();
        
        json.setBoolean("enabled", this.enabled);
        json.setDouble("minimum", this.minimumSeconds);
        json.setDouble("window", this.windowSeconds);
        
        return json;
    }
}
