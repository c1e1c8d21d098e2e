/*
 * Holds an immutable match result read from JSON: a matched flag, an optional detail string and a
 * deeplink map. toJson writes these back under the same three keys, so a result can be stored and
 * rebuilt. The no-argument factory gives an unmatched result with no detail and an empty deeplink
 * map.
 */
package app.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class DeeplinkResultImpl
        implements DeferredPrefetchConfig
{
    private final boolean matched;

    /**
     * Null when the source JSON has no "detail" string; toJson then leaves that key out.
     */
    private final @Nullable String detail;

    /**
     * May hold null when built from JSON without a deeplink or through the three-argument build,
     * so every read below checks it first.
     */
    @SuppressWarnings("NullableProblems")
    private final @NonNull JsonMap deeplink;

    /**
     * Builds a new instance.
     *
     * @return A new instance.
     */
    public static @NonNull DeferredPrefetchConfig build() {
        return new DeeplinkResultImpl();
    }

    /**
     * Builds a new instance based on a map.
     *
     * @param jsonMap A Json map.
     * @return A new instance.
     */
    public static @NonNull DeferredPrefetchConfig buildWithJson(@NonNull final JsonMap jsonMap) {
        final boolean matched =
                jsonMap.getBoolean("match", false);
        final @Nullable String detail =
                jsonMap.getString("detail", null);
        // Declared nullable: a missing deeplink may arrive here as null and is stored as it is.
        final @Nullable JsonMap deeplink =
                jsonMap.getJsonObject("deeplink", false);

        return new DeeplinkResultImpl(matched, detail, deeplink);
    }

    private DeeplinkResultImpl() {
        matched = false;
        detail = null;
        deeplink = JsonMapFactory.build();
    }

    @Override
    public @NonNull JsonMap getDeeplink() {
        // Hands back a new empty map on each call when nothing is stored, so callers never see
        // null.
        return deeplink != null ? deeplink : JsonMapFactory.build();
    }

    @Override
    public @Nullable String getDetail() {
        return detail;
    }

    @Override
    public boolean isMatch() {
        return matched;
    }

    public static @NonNull DeferredPrefetchConfig build(final boolean matched,
                                                        @Nullable final String detail,
                                                        @Nullable final JsonMap deeplink)
    {
        return new DeeplinkResultImpl(matched, detail, deeplink);
    }

    private DeeplinkResultImpl(final boolean matched,
                               @Nullable final String detail,
                               @Nullable final JsonMap deeplink)
    {
        this.matched = matched;
        this.detail = detail;
        this.deeplink = deeplink;
    }

    @NonNull
    @Override
    public JsonMap toJson() {
        final JsonMap map = JsonMapFactory.build();

        map.setBoolean("match", matched);
        // Optional keys are written only when present, so reading the map back with buildWithJson
        // restores null for both rather than empty values.
        if (detail != null) {
            map.setString("detail", detail);
        }
        if (deeplink != null) {
            map.setJsonObject("deeplink", deeplink);
        }

        return map;
    }
}
