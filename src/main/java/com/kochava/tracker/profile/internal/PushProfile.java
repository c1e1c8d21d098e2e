/*
 * Contract for the profile part holding push data: the token and when it was sent, whether push is
 * enabled, the watchlist and its initialized flag, and a JSON array of message ID history.
 */
package com.kochava.tracker.profile.internal;

import app.json.JsonArray2;
import app.json.JsonMap;

public interface PushProfile
    extends ProfileComponent
{
    String getPushToken();
    void setPushToken(String val);

    long getPushTokenSentTimeMillis();
    void setPushTokenSentTimeMillis(long val);

    boolean isPushTokenSent();

    boolean isPushEnabled();
    void setPushEnabled(boolean val);

    boolean isPushWatchlistInitialized();
    void setPushWatchlistInitialized(boolean val);

    JsonMap getPushWatchlist();
    void setPushWatchlist(JsonMap val);

    JsonArray2 getPushMessageIdHistory();
    void setPushMessageIdHistory(JsonArray2 val);

    @Override
    void load();

    @Override
    void shutdown(boolean isCommTrackerProfileLocked);
}
