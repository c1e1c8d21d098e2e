/*
 * Immutable settings for the Samsung referrer source, with the same keys, defaults and shape as
 * the Google referrer settings: an enabled flag, a retry count, a retry wait and a timeout. They
 * are read from JSON or filled with defaults, and toJson writes them back unchanged. Times are
 * held as decimal seconds and converted to milliseconds only when a getter is called.
 */
package app.config;

import app.context.TimeUtils;
import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class SamsungReferrerConfigImpl implements SamsungReferrerConfig {
    
    private final boolean enabled;
    private final int retries;
    private final double retryWaitSeconds;
    private final double timeoutSeconds;
    
    public static SamsungReferrerConfig build() {
        return new SamsungReferrerConfigImpl();
    }
    
    /**
     * Defaults of true, 1 retry, 1.0 second wait and 10.0 second timeout repeat the no-arg
     * constructor's values, so a change to one must be made in the other.
     */
    public static SamsungReferrerConfig buildWithJson(JsonMap json) {
        boolean enabled = json.getBoolean("enabled", true);
        int retries = json.getInt("retries", 1);
        double retryWaitSeconds = json.getDouble("retry_wait", 1.0);
        double timeoutSeconds = json.getDouble("timeout", 10.0);
        
        return new SamsungReferrerConfigImpl(enabled, retries, retryWaitSeconds, timeoutSeconds);
    }
    
    private SamsungReferrerConfigImpl() {
        this.enabled = true;
        this.retries = 1;
        this.retryWaitSeconds = 1.0;
        this.timeoutSeconds = 10.0;
    }
    
    private SamsungReferrerConfigImpl(boolean enabled, int retries, double retryWaitSeconds, double timeoutSeconds) {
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
        // Converted on every call; the seconds field is what toJson serializes.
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
