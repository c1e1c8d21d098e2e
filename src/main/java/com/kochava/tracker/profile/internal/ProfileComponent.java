package com.kochava.tracker.profile.internal;

/**
 * Lifecycle shared by every profile part: load when the profile is initialized, then shutdown.
 */
public interface ProfileComponent
{
    /**
     * Loads the corresponding data when initializing the profile.
     */
    void load();

    /**
     * Shuts down this part of the profile.
     */
    void shutdown(boolean isCommTrackerProfileLocked);
}
