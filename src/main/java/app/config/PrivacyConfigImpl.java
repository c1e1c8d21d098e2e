/*
 * Holds privacy settings read from JSON: privacy profiles, string lists for allowed custom ids and
 * for denied datapoints, event names and identity links, an allow list of event names with its
 * on/off flag, and a nested consent config built by GdprConfig. Arrays are held internally, and
 * each list getter wraps a fresh ArrayList around them. toJson writes every field under the keys
 * buildWithJson reads, so a saved config reloads to the same values.
 */
package app.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.context.JsonArrayUtils;
import app.json.JsonArray;
import app.json.JsonArray2;
import app.json.JsonMap;
import app.json.JsonMapFactory;
import app.privacy.PrivacyProfile;
import app.privacy.PrivacyProfileData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PrivacyConfigImpl
        implements PrivacyConfig
{
    /**
     * Built by parseProfiles, which keeps only entries that yield a non-null object, so it holds
     * no nulls when built from JSON.
     */
    @SuppressWarnings("NullableProblems")
    private final @NonNull PrivacyProfile[] profiles;

    @SuppressWarnings("NullableProblems")
    private final @NonNull String[] allowCustomIds;

    @SuppressWarnings("NullableProblems")
    private final @NonNull String[] denyDatapoints;

    @SuppressWarnings("NullableProblems")
    private final @NonNull String[] denyEventNames;

    @SuppressWarnings("NullableProblems")
    private final @NonNull String[] allowEventNames;

    /**
     * Stored apart from allowEventNames, so an empty list with the flag on and a filled list with
     * it off are both possible.
     */
    private final boolean allowEventNamesEnabled;

    @SuppressWarnings("NullableProblems")
    private final @NonNull String[] denyIdentityLinks;

    @SuppressWarnings("NullableProblems")
    private final @NonNull IntelligentConsentConfig intelligentConsent;

    /**
     * Walks the array by index, asking each entry for an object with the false flag and keeping
     * only non-null results. Example: three entries where the middle one yields null give an array
     * of two profiles, in their original order. An empty array gives a zero-length result.
     */
    private static @NonNull PrivacyProfile[] parseProfiles(@NonNull final JsonArray jsonArray) {
        final @NonNull List<PrivacyProfile> list = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            final @Nullable JsonMap profileJson = jsonArray.getJsonObject(i, false);
            if (profileJson != null) {
                list.add(PrivacyProfileData.buildWithJson(profileJson));
            }
        }
        return list.toArray(new PrivacyProfile[0]);
    }

    /**
     * Builds a new instance.
     *
     * @return A new instance.
     */
    public static @NonNull PrivacyConfig build() {
        return new PrivacyConfigImpl();
    }

    /**
     * Builds a new instance based on a map.
     *
     * @param json A Json map.
     * @return A new instance.
     */
    public static @NonNull PrivacyConfig buildWithJson(@NonNull final JsonMap json) {
        final @NonNull PrivacyProfile[] profiles =
                parseProfiles(json.getJsonArray("profiles", true));
        // The string lists go through jsonArrayToStringArray, and its counterpart
        // stringArrayToJsonArray writes them back in toJson.
        final @NonNull String[] allowCustomIds =
                JsonArrayUtils.jsonArrayToStringArray(json.getJsonArray("allow_custom_ids", true));
        final @NonNull String[] denyDatapoints =
                JsonArrayUtils.jsonArrayToStringArray(json.getJsonArray("deny_datapoints", true));
        final @NonNull String[] denyEventNames =
                JsonArrayUtils.jsonArrayToStringArray(json.getJsonArray("deny_event_names", true));
        final @NonNull String[] allowEventNames =
                JsonArrayUtils.jsonArrayToStringArray(json.getJsonArray("allow_event_names", true));
        final boolean allowEventNamesEnabled =
                json.getBoolean("allow_event_names_enabled", false);
        final @NonNull String[] denyIdentityLinks =
                JsonArrayUtils.jsonArrayToStringArray(json.getJsonArray("deny_identity_links", true));
        // The nested object is parsed by GdprConfig, so consent flags missing there default to
        // false.
        final @NonNull IntelligentConsentConfig intelligentConsent =
                GdprConfig.buildWithJson(json.getJsonObject("intelligent_consent", true));

        return new PrivacyConfigImpl(profiles,
                                    allowCustomIds,
                                    denyDatapoints,
                                    denyEventNames,
                                    allowEventNames,
                                    allowEventNamesEnabled,
                                    denyIdentityLinks,
                                    intelligentConsent);
    }

    /**
     * Zero-length arrays rather than nulls, so the getters and toJson can use them without null
     * checks.
     */
    private PrivacyConfigImpl() {
        profiles = new PrivacyProfile[0];
        allowCustomIds = new String[0];
        denyDatapoints = new String[0];
        denyEventNames = new String[0];
        allowEventNames = new String[0];
        allowEventNamesEnabled = false;
        denyIdentityLinks = new String[0];
        intelligentConsent = GdprConfig.build();
    }

    @Override
    public @NonNull List<String> getAllowCustomIds() {
        // Arrays.asList is a fixed-size view backed by the array; copying it into a new ArrayList
        // gives the caller a resizable list whose changes never reach the stored array. The
        // elements themselves are shared, not copied.
        return new ArrayList<>(Arrays.asList(allowCustomIds));
    }

    @Override
    public @NonNull List<String> getAllowEventNames() {
        return new ArrayList<>(Arrays.asList(allowEventNames));
    }

    @Override
    public @NonNull List<String> getDenyDatapoints() {
        return new ArrayList<>(Arrays.asList(denyDatapoints));
    }

    @Override
    public @NonNull List<String> getDenyEventNames() {
        return new ArrayList<>(Arrays.asList(denyEventNames));
    }

    @Override
    public @NonNull List<String> getDenyIdentityLinks() {
        return new ArrayList<>(Arrays.asList(denyIdentityLinks));
    }

    @Override
    public @NonNull IntelligentConsentConfig getIntelligentConsent() {
        return intelligentConsent;
    }

    @Override
    public @NonNull List<PrivacyProfile> getProfiles() {
        // A new list on every call, so two calls return distinct lists holding the same profile
        // objects.
        return new ArrayList<>(Arrays.asList(profiles));
    }

    @Override
    public boolean isAllowEventNamesEnabled() {
        return allowEventNamesEnabled;
    }

    @Override
    public @NonNull JsonMap toJson() {
        final @NonNull JsonMap map = JsonMapFactory.build();

        // Profiles go through profilesToJson because each one serialises itself; the string lists
        // use the shared array helper.
        map.setJsonArray("profiles", profilesToJson(profiles));
        map.setJsonArray("allow_custom_ids", JsonArrayUtils.stringArrayToJsonArray(allowCustomIds));
        map.setJsonArray("deny_datapoints", JsonArrayUtils.stringArrayToJsonArray(denyDatapoints));
        map.setJsonArray("deny_event_names", JsonArrayUtils.stringArrayToJsonArray(denyEventNames));
        map.setJsonArray("allow_event_names", JsonArrayUtils.stringArrayToJsonArray(allowEventNames));
        map.setBoolean("allow_event_names_enabled", allowEventNamesEnabled);
        map.setJsonArray("deny_identity_links", JsonArrayUtils.stringArrayToJsonArray(denyIdentityLinks));
        // Stored as the nested map the consent config produces, matching the "intelligent_consent"
        // object that buildWithJson parses.
        map.setJsonObject("intelligent_consent", intelligentConsent.toJson());

        return map;
    }

    /**
     * Skips null entries, so an array holding nulls serialises to fewer items than it holds, while
     * arrays from parseProfiles keep their full length.
     */
    private static @NonNull JsonArray profilesToJson(@NonNull final PrivacyProfile[] profiles) {
        final @NonNull JsonArray array = JsonArray2.build();

        for (final @Nullable PrivacyProfile profile : profiles) {
            if (profile != null) {
                array.addJsonObject(profile.toJson(), true);
            }
        }
        return array;
    }

    /**
     * Stores the arrays it is given without copying them; its only caller is buildWithJson.
     */
    private PrivacyConfigImpl(@NonNull final PrivacyProfile[] profiles,
                              @NonNull final String[] allowCustomIds,
                              @NonNull final String[] denyDatapoints,
                              @NonNull final String[] denyEventNames,
                              @NonNull final String[] allowEventNames,
                              final boolean allowEventNamesEnabled,
                              @NonNull final String[] denyIdentityLinks,
                              @NonNull final IntelligentConsentConfig intelligentConsent)
    {
        this.profiles = profiles;
        this.allowCustomIds = allowCustomIds;
        this.denyDatapoints = denyDatapoints;
        this.denyEventNames = denyEventNames;
        this.allowEventNames = allowEventNames;
        this.allowEventNamesEnabled = allowEventNamesEnabled;
        this.denyIdentityLinks = denyIdentityLinks;
        this.intelligentConsent = intelligentConsent;
    }
}
