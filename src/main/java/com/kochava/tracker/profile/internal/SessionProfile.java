/*
 * Contract for the profile part tracking the current session window: its start time, uptime,
 * count, active-state count, whether a pause was sent, and a pause payload held until needed.
 */
package com.kochava.tracker.profile.internal;

import com.kochava.tracker.payload.internal.Payload2;

public interface SessionProfile
    extends ProfileComponent
{
    long getWindowStartTimeMillis();
    void setWindowStartTimeMillis(long val);

    long getWindowUptimeMillis();
    void setWindowUptimeMillis(long val);

    long getWindowCount();
    void setWindowCount(long val);

    int getWindowStateActiveCount();
    void setWindowStateActiveCount(int val);

    boolean isWindowPauseSent();
    void setWindowPauseSent(boolean val);

    /**
     * Pause payload held by the session.
     */
    void setPausePayload(Payload2 val);
    Payload2 getPausePayload();

    @Override
    void load();

    @Override
    void shutdown(boolean isCommTrackerProfileLocked);
}
