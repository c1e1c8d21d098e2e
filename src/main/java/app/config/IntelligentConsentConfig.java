/*
 * Read-only consent settings: GDPR applies and GDPR enabled flags, plus JSON.
 */
package app.config;

import app.json.JsonMap;

public interface IntelligentConsentConfig {
    boolean isGdprApplies();
    boolean isGdprEnabled();
    JsonMap toJson();
}
