/*
 * Turns a push payload map into a read-only message with no public setters. The constructor reads
 * the campaign info, title, message and link, picks an icon identifier, and gives the instance a
 * random UUID as its message id. The notification bundle carries the campaign info together with
 * that generated id. Instances come only from the static build method.
 */
package app.push;

import androidx.annotation.NonNull;

import app.engagement.PushIcon;
import app.engagement.PushMessageApi;

import app.context.JsonArrayUtils;
import app.context.StringUtils;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;
import java.util.UUID;

public final class PushMessage
        implements PushMessageApi
{
    @NonNull
    private final String campaignInfo;

    @NonNull
    private final Uri link;

    @NonNull
    private final String message;

    @NonNull
    private final String title;

    @NonNull
    private final PushMessageGraphic icon;

    /**
     * A new random id is made for each instance, so two messages built from the same payload get
     * different ids.
     */
    @NonNull
    private final String uuid = UUID.randomUUID().toString();

    /**
     * Construct the object from the given push payload.
     *
     * @param pushMessage {@code @NonNull} Map<String, String> push message data.
     */
    private PushMessage(@NonNull final Map pushMessage) {
        // The second argument is the fallback, so a missing campaign, title or message key gives
        // an empty string, not null.
        campaignInfo = JsonArrayUtils.optString(pushMessage.get("kochava"), "");
        title = JsonArrayUtils.optString(pushMessage.get("title"), "");
        message = JsonArrayUtils.optString(pushMessage.get("message"), "");
        link = JsonArrayUtils.optUri(pushMessage.get("link"));

        // Prefer "icon_id", falling back to "icon_resource_id"
        final String iconId = resolveIconId(pushMessage);
        // The icon is built even when both icon keys are missing, and then its identifier is the
        // empty string.
        this.icon = PushMessageGraphic.build(iconId);
    }

    @NonNull
    private String resolveIconId(@NonNull final Map pushMessage) {
        // A blank value such as "  " counts as absent, so "icon_resource_id" is used instead.
        final @NonNull String iconId = JsonArrayUtils.optString(pushMessage.get("icon_id"), "");
        if (!StringUtils.isNullOrBlank(iconId)) {
            return iconId;
        }
        return JsonArrayUtils.optString(pushMessage.get("icon_resource_id"), "");
    }

    @Override
    @NonNull
    public String getCampaignInfo() {
        return campaignInfo;
    }

    @Override
    @NonNull
    public Uri getLink() {
        return link;
    }

    @Override
    @NonNull
    public String getMessage() {
        return message;
    }

    @Override
    @NonNull
    public String getMessageId() {
        return uuid;
    }

    @Override
    @NonNull
    public Bundle getNotificationBundle() {
        final @NonNull Bundle bundle = new Bundle();

        // The bundle pairs the campaign info with the per-instance id, so that id can later be
        // matched back to this message.
        bundle.putString("kochava", campaignInfo);
        bundle.putString("kochava_id", uuid);

        return bundle;
    }

    @Override
    @NonNull
    public String getTitle() {
        return title;
    }

    @Override
    @NonNull
    public PushIcon icon() {
        return icon;
    }

    /**
     * Create an instance for the PushMessage.
     *
     * @param pushData {@code @NonNull} Map<String, String> push message data.
     */
    @NonNull
    public static PushMessageApi build(final @NonNull Map<String, String> pushData) {
        // The constructor is private, so this is the only way to create an instance.
        return new PushMessage(pushData);
    }
}
