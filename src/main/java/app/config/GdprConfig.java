/*
 * Holds two consent flags, gdpr_enabled and gdpr_applies. buildWithJson reads each with false as
 * its default, and toJson writes both back under the same keys. The no-argument factory gives the
 * same all-false state that a map with neither key produces.
 */
package app.config;

import androidx.annotation.NonNull;
import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class GdprConfig
        implements IntelligentConsentConfig
{
    private final boolean gdprEnabled;

    private final boolean gdprApplies;

    /**
     * Builds a new instance.
     *
     * @return A new instance.
     */
    public static @NonNull IntelligentConsentConfig build() {
        return new GdprConfig();
    }

    /**
     * Builds a new instance based on a map.
     *
     * @param jsonMap A Json map.
     * @return A new instance.
     */
    public static @NonNull IntelligentConsentConfig buildWithJson(@NonNull final JsonMap jsonMap) {
        // Example: {"gdpr_enabled": true} yields enabled true and applies false.
        final boolean gdprEnabled =
                jsonMap.getBoolean("gdpr_enabled", false);
        final boolean gdprApplies =
                jsonMap.getBoolean("gdpr_applies", false);

        return new GdprConfig(gdprEnabled, gdprApplies);
    }

    private GdprConfig() {
        this.gdprEnabled = false;
        this.gdprApplies = false;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public boolean isGdprApplies() {
        return gdprApplies;
    }

    @Override
    public boolean isGdprEnabled() {
        return gdprEnabled;
    }

    @SuppressWarnings("WeakerAccess")
    private GdprConfig(final boolean gdprEnabled,
                       final boolean gdprApplies)
    {
        this.gdprEnabled = gdprEnabled;
        this.gdprApplies = gdprApplies;
    }

    @NonNull
    @Override
    public JsonMap toJson() {
        final JsonMap map = JsonMapFactory.build();

        // Both flags are always written, so a reload restores them exactly.
        map.setBoolean("gdpr_enabled", gdprEnabled);
        map.setBoolean("gdpr_applies", gdprApplies);

        return map;
    }
}
