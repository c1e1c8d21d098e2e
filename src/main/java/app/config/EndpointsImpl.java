/*
 * Holds a set of service endpoint URIs and an event-by-name map, all fixed once built.
 * buildWithJson reads each URI from its own string key and toJson writes the same keys back, so a
 * config can be saved and reloaded; the two lists of key names must stay identical for that round
 * trip. The session begin and end getters are the only ones with logic: each falls back to the
 * shared session URI when its own value fails isUriValid. The no-argument factory gives an
 * instance whose URIs are all Uri.EMPTY and whose map is empty.
 */
package app.config;

import android.net.Uri;
import androidx.annotation.NonNull;
import app.context.JsonArrayUtils;
import app.json.JsonMap;
import app.json.JsonMapFactory;

public final class EndpointsImpl
        implements Endpoints
{
    @SuppressWarnings("NullableProblems")
    private final @NonNull Uri initUrl;

    @SuppressWarnings("NullableProblems")
    private final @NonNull Uri installUrl;

    @SuppressWarnings("NullableProblems")
    private final @NonNull Uri getAttributionUrl;

    @SuppressWarnings("NullableProblems")
    private final @NonNull Uri updateUrl;

    @SuppressWarnings("NullableProblems")
    private final @NonNull Uri identityLinkUrl;

    @SuppressWarnings("NullableProblems")
    private final @NonNull Uri smartlinkUrl;

    @SuppressWarnings("NullableProblems")
    private final @NonNull Uri pushTokenAddUrl;

    @SuppressWarnings("NullableProblems")
    private final @NonNull Uri pushTokenRemoveUrl;

    /**
     * No getter returns this directly; it only surfaces as the fallback in getSessionBegin and
     * getSessionEnd, and in toJson.
     */
    @SuppressWarnings("NullableProblems")
    private final @NonNull Uri sessionUrl;

    @SuppressWarnings("NullableProblems")
    private final @NonNull Uri sessionBeginUrl;

    @SuppressWarnings("NullableProblems")
    private final @NonNull Uri sessionEndUrl;

    @SuppressWarnings("NullableProblems")
    private final @NonNull Uri eventUrl;

    /**
     * getEventByName returns this field itself rather than a copy.
     */
    @SuppressWarnings("NullableProblems")
    private final @NonNull JsonMap eventByNameJson;

    /**
     * Builds a new instance.
     *
     * @return A new instance.
     */
    public static @NonNull Endpoints build() {
        return new EndpointsImpl();
    }

    /**
     * Builds a new instance based on a map.
     *
     * @param jsonMap A Json map.
     * @return A new instance.
     */
    public static @NonNull Endpoints buildWithJson(@NonNull final JsonMap jsonMap) {
        // Each endpoint is read as a string with an empty-string default and handed to optUri with
        // Uri.EMPTY as its fallback, so a missing key reaches optUri as an empty string, never
        // null.
        final @NonNull Uri initUrl =
                JsonArrayUtils.optUri(jsonMap.getString("init", ""), Uri.EMPTY);
        final @NonNull Uri installUrl =
                JsonArrayUtils.optUri(jsonMap.getString("install", ""), Uri.EMPTY);
        final @NonNull Uri getAttributionUrl =
                JsonArrayUtils.optUri(jsonMap.getString("get_attribution", ""), Uri.EMPTY);
        final @NonNull Uri updateUrl =
                JsonArrayUtils.optUri(jsonMap.getString("update", ""), Uri.EMPTY);
        // The key "identityLink" is camelCase, unlike the other keys; toJson writes the same
        // spelling, and the two must change together or this endpoint is lost on reload.
        final @NonNull Uri identityLinkUrl =
                JsonArrayUtils.optUri(jsonMap.getString("identityLink", ""), Uri.EMPTY);
        final @NonNull Uri smartlinkUrl =
                JsonArrayUtils.optUri(jsonMap.getString("smartlink", ""), Uri.EMPTY);
        final @NonNull Uri pushTokenAddUrl =
                JsonArrayUtils.optUri(jsonMap.getString("push_token_add", ""), Uri.EMPTY);
        final @NonNull Uri pushTokenRemoveUrl =
                JsonArrayUtils.optUri(jsonMap.getString("push_token_remove", ""), Uri.EMPTY);
        final @NonNull Uri sessionUrl =
                JsonArrayUtils.optUri(jsonMap.getString("session", ""), Uri.EMPTY);
        final @NonNull Uri sessionBeginUrl =
                JsonArrayUtils.optUri(jsonMap.getString("session_begin", ""), Uri.EMPTY);
        final @NonNull Uri sessionEndUrl =
                JsonArrayUtils.optUri(jsonMap.getString("session_end", ""), Uri.EMPTY);
        final @NonNull Uri eventUrl =
                JsonArrayUtils.optUri(jsonMap.getString("event", ""), Uri.EMPTY);
        // Unlike the URIs, this is kept as a raw map with no parsing of its entries.
        final @NonNull JsonMap eventByNameJson =
                jsonMap.getJsonObject("event_by_name", true);

        return new EndpointsImpl(
                initUrl,
                installUrl,
                getAttributionUrl,
                updateUrl,
                identityLinkUrl,
                smartlinkUrl,
                pushTokenAddUrl,
                pushTokenRemoveUrl,
                sessionUrl,
                sessionBeginUrl,
                sessionEndUrl,
                eventUrl,
                eventByNameJson);
    }

    /**
     * Chained assignment: each field copies the one set before it, so all twelve URIs end up as
     * Uri.EMPTY. Reordering these lines so a final is read before it is assigned would not
     * compile.
     */
    private EndpointsImpl() {
        initUrl = Uri.EMPTY;
        installUrl = initUrl;
        getAttributionUrl = installUrl;
        updateUrl = getAttributionUrl;
        identityLinkUrl = updateUrl;
        smartlinkUrl = identityLinkUrl;
        pushTokenAddUrl = smartlinkUrl;
        pushTokenRemoveUrl = pushTokenAddUrl;
        sessionUrl = pushTokenRemoveUrl;
        sessionBeginUrl = sessionUrl;
        sessionEndUrl = sessionBeginUrl;
        eventUrl = sessionEndUrl;
        eventByNameJson = JsonMapFactory.build();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public @NonNull Uri getEvent() {
        return eventUrl;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public @NonNull JsonMap getEventByName() {
        return eventByNameJson;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public @NonNull Uri getGetAttribution() {
        return getAttributionUrl;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public @NonNull Uri getIdentityLink() {
        return identityLinkUrl;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public @NonNull Uri getInit() {
        return initUrl;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public @NonNull Uri getInstall() {
        return installUrl;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public @NonNull Uri getPushTokenAdd() {
        return pushTokenAddUrl;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public @NonNull Uri getPushTokenRemove() {
        return pushTokenRemoveUrl;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public @NonNull Uri getSessionBegin() {
        // Example: with "session" set and "session_begin" absent, sessionBeginUrl was built from
        // an empty string; if that fails isUriValid, the shared session URI is returned instead.
        // The fallback is not itself validated, so the result may still be empty.
        if (JsonArrayUtils.isUriValid(sessionBeginUrl)) {
            return sessionBeginUrl;
        }
        else {
            return sessionUrl;
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public @NonNull Uri getSessionEnd() {
        // Same rule as getSessionBegin, applied to the end URI; the two are checked independently,
        // so one may fall back while the other does not.
        if (JsonArrayUtils.isUriValid(sessionEndUrl)) {
            return sessionEndUrl;
        }
        else {
            return sessionUrl;
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public @NonNull Uri getSmartlink() {
        return smartlinkUrl;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public @NonNull Uri getUpdate() {
        return updateUrl;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public @NonNull JsonMap toJson() {
        // Writes the stored URIs, not the getter results, so session_begin and session_end keep
        // their own values and the fallback is worked out again after a reload.
        final @NonNull JsonMap map = JsonMapFactory.build();

        // Every URI is written, empty ones included, so the map always carries all twelve URI keys
        // plus event_by_name.
        map.setString("init", initUrl.toString());
        map.setString("install", installUrl.toString());
        map.setString("get_attribution", getAttributionUrl.toString());
        map.setString("update", updateUrl.toString());
        map.setString("identityLink", identityLinkUrl.toString());
        map.setString("smartlink", smartlinkUrl.toString());
        map.setString("push_token_add", pushTokenAddUrl.toString());
        map.setString("push_token_remove", pushTokenRemoveUrl.toString());
        map.setString("session", sessionUrl.toString());
        map.setString("session_begin", sessionBeginUrl.toString());
        map.setString("session_end", sessionEndUrl.toString());
        map.setString("event", eventUrl.toString());
        map.setJsonObject("event_by_name", eventByNameJson);

        return map;
    }

    /**
     * Takes the parsed values as given; buildWithJson is its only caller and has already applied
     * the defaults.
     */
    private EndpointsImpl(@NonNull final Uri initUrl,
                          @NonNull final Uri installUrl,
                          @NonNull final Uri getAttributionUrl,
                          @NonNull final Uri updateUrl,
                          @NonNull final Uri identityLinkUrl,
                          @NonNull final Uri smartlinkUrl,
                          @NonNull final Uri pushTokenAddUrl,
                          @NonNull final Uri pushTokenRemoveUrl,
                          @NonNull final Uri sessionUrl,
                          @NonNull final Uri sessionBeginUrl,
                          @NonNull final Uri sessionEndUrl,
                          @NonNull final Uri eventUrl,
                          @NonNull final JsonMap eventByNameJson)
    {
        this.initUrl = initUrl;
        this.installUrl = installUrl;
        this.getAttributionUrl = getAttributionUrl;
        this.updateUrl = updateUrl;
        this.identityLinkUrl = identityLinkUrl;
        this.smartlinkUrl = smartlinkUrl;
        this.pushTokenAddUrl = pushTokenAddUrl;
        this.pushTokenRemoveUrl = pushTokenRemoveUrl;
        this.sessionUrl = sessionUrl;
        this.sessionBeginUrl = sessionBeginUrl;
        this.sessionEndUrl = sessionEndUrl;
        this.eventUrl = eventUrl;
        this.eventByNameJson = eventByNameJson;
    }
}
