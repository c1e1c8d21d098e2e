/*
 * Immutable Meta referrer settings: an enabled flag, a list of source names and an app id, parsed
 * from JSON or defaulted and serialized back through JsonUtils array conversion. When the JSON has
 * no sources array, the shared DEFAULT_SOURCES array is used as is.
 */
package app.config;

import app.context.JsonUtils;
import app.json.JsonArray2;
import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class MetaReferrerConfigImpl implements MetaReferrerConfig {
    /**
     * Shared by every instance that lacks explicit sources; getSources hands out this same array,
     * so callers must not write into it.
     */
    private static final String[] DEFAULT_SOURCES = {"facebook", "instagram", "facebooklite"};
    
    private final boolean enabled;
    private final String[] sources;
    private final String appId;
    
    public static MetaReferrerConfig build() {
        return new MetaReferrerConfigImpl();
    }
    
    public static MetaReferrerConfig buildWithJson(JsonMap json) {
        boolean enabled = json.getBoolean("enabled", true);
        JsonArray2 jsonArray = json.getJsonArray("sources", false);
        String[] sources;
        
        // A sources array that is present, even an empty one, replaces the defaults entirely;
        // nothing is merged with DEFAULT_SOURCES.
        if (jsonArray != null) {
            sources = JsonUtils.jsonArrayToStringArray(jsonArray);
        }
        else {
            sources = DEFAULT_SOURCES;
        }
        
        String appId = json.getString("app_id", "");
        
        return new MetaReferrerConfigImpl(enabled, sources, appId);
    }
    
    private MetaReferrerConfigImpl() {
        this.enabled = true;
        this.sources = DEFAULT_SOURCES;
        this.appId = "";
    }
    
    private MetaReferrerConfigImpl(boolean enabled, String[] sources, String appId) {
        this.enabled = enabled;
        this.sources = sources;
        this.appId = appId;
    }
    
    @Override
    public String getAppId() {
        return this.appId;
    }
    
    @Override
    public String[] getSources() {
        // Returns the stored array itself, not a copy.
        return this.sources;
    }
    
    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
    
    @Override
    public JsonMap toJson() {
        JsonMap json = JsonMapFactory.build();
        
        json.setBoolean("enabled", this.enabled);
        json.setJsonArray("sources", JsonUtils.stringArrayToJsonArray(this.sources));
        json.setString("app_id", this.appId);
        
        return json;
    }
}
