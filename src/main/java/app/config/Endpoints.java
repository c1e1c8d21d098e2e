package app.config;

import android.net.Uri;
import androidx.annotation.NonNull;
import app.json.JsonMap;

/**
 * <p>Provides a list of endpoint overrides.</p>
 * <p>Note the terms endpoint and url are used interchangeably.</p>
 * <p>This is immutable.</p>
 * <p>Implementations must be thread safe.</p>
 */
public interface Endpoints
{
    /**
     * Returns the given event endpoint url or empty.
     *
     * @return Uri
     */
    @NonNull Uri getEvent();

    /**
     * Returns the event by name map or empty.
     *
     * @return JsonMap.
     */
    @NonNull JsonMap getEventByName();

    /**
     * Returns the given get attribution endpoint url or empty.
     *
     * @return Uri.
     */
    @NonNull Uri getGetAttribution();

    /**
     * Returns the given identity links endpoint url or empty.
     *
     * @return Uri
     */
    @NonNull Uri getIdentityLink();

    /**
     * Returns the given init endpoint url or empty.
     *
     * @return Uri.
     */
    @NonNull Uri getInit();

    /**
     * Returns the given install endpoint url or empty.
     *
     * @return Uri.
     */
    @NonNull Uri getInstall();

    /**
     * Returns the given push token add endpoint url or empty.
     *
     * @return Uri.
     */
    @NonNull Uri getPushTokenAdd();

    /**
     * Returns the given push token remove endpoint url or empty.
     *
     * @return Uri.
     */
    @NonNull Uri getPushTokenRemove();

    /**
     * Returns the given session begin endpoint url, or falls back to the session endpoint url, or
     * empty.
     *
     * @return Uri.
     */
    @NonNull Uri getSessionBegin();

    /**
     * Returns the given session end endpoint url, or falls back to the session endpoint url, or
     * empty.
     *
     * @return Uri.
     */
    @NonNull Uri getSessionEnd();

    /**
     * Returns the given smartlink endpoint url or empty.
     *
     * @return Uri.
     */
    @NonNull Uri getSmartlink();

    /**
     * Returns the given update endpoint url or empty.
     *
     * @return Uri.
     */
    @NonNull Uri getUpdate();

    /**
     * Returns an equivalent JsonMap.
     *
     * @return JsonMap
     */
    @NonNull JsonMap toJson();
}
