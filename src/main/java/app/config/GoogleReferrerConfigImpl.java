/*
 * Immutable settings for the Google referrer source: an enabled flag, a retry count, a wait
 * between retries and a timeout. Values come from a JSON map or from built-in defaults, and toJson
 * writes them back under the same keys. Both times are stored as decimal seconds and turned into
 * milliseconds on each getter call, so the serialized output keeps the seconds exactly as read.
 */
package app.config;

import app.context.TimeUtils;
import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class GoogleReferrerConfigImpl implements GoogleReferrerConfig {
    
    private final boolean enabled;
    private final int retries;
    private final double retryWaitSeconds;
    private final double timeoutSeconds;
    
    public static GoogleReferrerConfig build() {
        return new GoogleReferrerConfigImpl();
    }
    
    /**
     * The getter defaults (enabled, 1 retry, 1.0 second wait, 10.0 second timeout) equal the
     * no-arg constructor's values, so a default change has to be made in both places.
     */
    public static GoogleReferrerConfig buildWithJson(JsonMap json) {
        boolean enabled = json.getBoolean("enabled", true);
        int retries = json.getInt("retries", 1);
        double retryWaitSeconds = json.getDouble("retry_wait", 1.0);
        double timeoutSeconds = json.getDouble("timeout", 10.0);
        
        return new GoogleReferrerConfigImpl(enabled, retries, retryWaitSeconds, timeoutSeconds);
    }
    
    private GoogleReferrerConfigImpl() {
        this.enabled = true;
        this.retries = 1;
        this.retryWaitSeconds = 1.0;
        this.timeoutSeconds = 10.0;
    }
    
    private GoogleReferrerConfigImpl(boolean enabled, int retries, double retryWaitSeconds, double timeoutSeconds) {
        this.enabled = enabled;
        this.retries = retries;
        this.retryWaitSeconds = retryWaitSeconds;
        this.timeoutSeconds = timeoutSeconds;
    }
    
    @Override
    public int getRetries() {
        return this.retries;
    }
    
    @Override
    public long getRetryWaitMillis() {
        // Conversion happens per call and leaves the stored seconds untouched.
        return TimeUtils.secondsDecimalToMillis(this.retryWaitSeconds);
    }
    
    @Override
    public long getTimeoutMillis() {
        return TimeUtils.secondsDecimalToMillis(this.timeoutSeconds);
    }
    
    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
    
    @Override
    public JsonMap toJson() {
        JsonMap json = JsonMapFactory.build();
        
        json.setBoolean("enabled", this.enabled);
        json.setInt("retries", this.retries);
        json.setDouble("retry_wait", this.retryWaitSeconds);
        json.setDouble("timeout", this.timeoutSeconds);
        
        return json;
    }
}
