/*
 * Immutable deeplink settings, either parsed from a JSON map or filled with fixed defaults, and
 * written back to JSON under the same keys. The two timeouts are kept as the decimal seconds read
 * from JSON and converted to milliseconds only when a getter is called, so toJson reproduces the
 * values as they were read. The optional nested deferred_prefetch object is parsed by
 * DeeplinkResultImpl and left null when the map has none.
 */
package app.config;

import app.context.TimeUtils;
import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class DeeplinksConfigImpl implements DeeplinksConfig {
    
    private final boolean allowDeferred;
    private final double timeoutMinimumSeconds;
    private final double timeoutMaximumSeconds;
    private final DeferredPrefetchConfig deferredPrefetch;
    
    /**
     * Returns the default instance; its values equal the second arguments buildWithJson passes to
     * the JsonMap getters, so both paths share one set of defaults that must be changed together.
     */
    public static DeeplinksConfig build() {
        return new DeeplinksConfigImpl();
    }
    
    public static DeeplinksConfig buildWithJson(JsonMap json) {
        boolean allowDeferred = json.getBoolean("allow_deferred", true);
        double timeoutMinimumSeconds = json.getDouble("timeout_minimum", 0.25);
        double timeoutMaximumSeconds = json.getDouble("timeout_maximum", 30.0);
        // Requested with the flag false, and the result is null-checked below; when it is null no
        // prefetch config is kept and toJson leaves the deferred_prefetch key out.
        JsonMap deferredPrefetchJson = json.getJsonObject("deferred_prefetch", false);
        DeferredPrefetchConfig deferredPrefetch;
        
        if (deferredPrefetchJson != null) {
            // Whatever is stored here must be a DeeplinkResultImpl, because toJson casts it back
            // to that class to serialize it.
            deferredPrefetch = DeeplinkResultImpl.buildWithJson(deferredPrefetchJson);
        }
        else {
            deferredPrefetch = null;
        }
        
        return new DeeplinksConfigImpl(allowDeferred, timeoutMinimumSeconds, timeoutMaximumSeconds, deferredPrefetch);
    }
    
    private DeeplinksConfigImpl() {
        this.allowDeferred = true;
        this.timeoutMinimumSeconds = 0.25;
        this.timeoutMaximumSeconds = 30.0;
        this.deferredPrefetch = null;
    }
    
    private DeeplinksConfigImpl(boolean allowDeferred, double timeoutMinimumSeconds, double timeoutMaximumSeconds, DeferredPrefetchConfig deferredPrefetch) {
        this.allowDeferred = allowDeferred;
        this.timeoutMinimumSeconds = timeoutMinimumSeconds;
        this.timeoutMaximumSeconds = timeoutMaximumSeconds;
        this.deferredPrefetch = deferredPrefetch;
    }
    
    @Override
    public DeferredPrefetchConfig getDeferredPrefetch() {
        return this.deferredPrefetch;
    }
    
    @Override
    public long getTimeoutMaximumMillis() {
        // Converted on every call from the stored seconds; the field itself stays in seconds for
        // toJson.
        return TimeUtils.secondsDecimalToMillis(this.timeoutMaximumSeconds);
    }
    
    @Override
    public long getTimeoutMinimumMillis() {
        return TimeUtils.secondsDecimalToMillis(this.timeoutMinimumSeconds);
    }
    
    @Override
    public boolean isAllowDeferred() {
        return this.allowDeferred;
    }
    
    @Override
    public JsonMap toJson() {
        JsonMap json = JsonMapFactory.build();
        
        json.setBoolean("allow_deferred", this.allowDeferred);
        json.setDouble("timeout_minimum", this.timeoutMinimumSeconds);
        json.setDouble("timeout_maximum", this.timeoutMaximumSeconds);
        
        if (this.deferredPrefetch != null) {
            json.setJsonObject("deferred_prefetch", ((DeeplinkResultImpl) this.deferredPrefetch).toJson());
        }
        
        return json;
    }
}
