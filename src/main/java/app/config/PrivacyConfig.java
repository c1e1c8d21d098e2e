/*
 * Read-only privacy settings: profiles, event-name allow and deny lists, denied datapoints and
 * identity links, allowed custom ids, consent settings, an allow-list switch and JSON export.
 */
package app.config;

import app.json.JsonMap;
import app.privacy.PrivacyProfile;
import java.util.List;

public interface PrivacyConfig {
    List<PrivacyProfile> getProfiles();
    
    List<String> getDenyEventNames();
    
    List<String> getAllowEventNames();
    
    List<String> getDenyDatapoints();
    
    List<String> getAllowCustomIds();
    
    List<String> getDenyIdentityLinks();
    
    IntelligentConsentConfig getIntelligentConsent();
    
    boolean isAllowEventNamesEnabled();
    
    JsonMap toJson();
}
