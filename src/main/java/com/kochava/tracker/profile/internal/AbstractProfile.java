/*
 * Base for profile parts backed by a preference store; the final load and shutdown methods only
 * delegate to the subclass hooks.
 */
package com.kochava.tracker.profile.internal;

import ixvaDex.PreferenceStore;

public abstract class AbstractProfile
    implements ProfileComponent
{
    /**
     * Storage preferences for the profile.
     */
    final protected PreferenceStore storagePrefs;

    public AbstractProfile(final PreferenceStore storagePrefs)
    {
        this.storagePrefs = storagePrefs;
    }

    @Override
    public final void load()
    {
        loadProfile();
    }

    @Override
    public final synchronized void shutdown(final boolean isCommTrackerProfileLocked)
    {
        shutdownProfile(isCommTrackerProfileLocked);
    }

    /**
     * Loads the profile.
     */
    public abstract void loadProfile();

    /**
     * Shuts down the profile.
     */
    public abstract void shutdownProfile(boolean isCommTrackerProfileLocked);
}
