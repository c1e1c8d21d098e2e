package com.kochava.tracker.profile.internal;

import com.kochava.core.profile.internal.ProfileBase;
import com.kochava.core.profile.internal.ProfileLoadedListener;
import com.kochava.tracker.datapoint.internal.Datapoint;
import com.kochava.tracker.internal.TrackerContext;
import com.kochava.tracker.payload.internal.PayloadQueue;
import app.privacy.PrivacyProfileManager;
import app.ratelimit.RateLimiter;

/**
 * Top-level profile that ties the per-area parts together. Accessor names differ from their return
 * types: engagement returns the PushProfile and event returns the DefaultParametersProfile.
 */
public interface Profile
    extends ProfileBase
{
    /**
     * Applies the given settings.
     */
    void applySettings(TrackerContext trackerContext, Datapoint datapoint, PrivacyProfileManager privacyProfileManager, RateLimiter rateLimiter);

    /**
     * Returns the initial properties.
     */
    DeviceIdentity main();

    /**
     * Returns the information gathered from identifying the install.
     */
    ProfileState install();

    /**
     * Returns the privacy profile module.
     */
    PrivacyProfile privacy();

    /**
     * Returns the session information for the profile.
     */
    SessionProfile session();

    /**
     * Returns the push storage for the profile.
     */
    PushProfile engagement();

    /**
     * Returns the default parameters for the profile.
     */
    DefaultParametersProfile event();

    /**
     * Returns the tracker specific init information for the profile.
     */
    InitProfile init();

    /**
     * Returns true once the profile has been loaded.
     */
    @Override
    boolean isLoaded();

    /**
     * Loads the profile.
     */
    @Override
    void load(final ProfileLoadedListener profileApi);

    /**
     * Returns the update queue of this profile.
     */
    PayloadQueue updateQueue();

    /**
     * Returns the identity link queue of this profile.
     */
    PayloadQueue identityLinkQueue();

    /**
     * Returns the token queue of this profile.
     */
    PayloadQueue tokenQueue();

    /**
     * Returns the click queue of this profile.
     */
    PayloadQueue clickQueue();

    /**
     * Returns the session queue of this profile.
     */
    PayloadQueue sessionQueue();

    /**
     * Returns the event queue of this profile.
     */
    PayloadQueue eventQueue();

    /**
     * Returns true if consent restricts the tracker.
     */
    boolean isConsentRestricted();

    /**
     * Returns true if the tracker sleeps because of consent.
     */
    boolean isConsentSleep();

    /**
     * Resets the device.
     */
    void resetDevice(final TrackerContext trackerContext, final Datapoint datapoint,
                     final PrivacyProfileManager privacyProfileManager, final RateLimiter rateLimiter);

    /**
     * Resets the install information.
     */
    void resetInstall();

    /**
     * Shuts down the profile.
     */
    @Override
    void shutdown(boolean isCommTrackerProfileLocked);

    /**
     * Waits until the load occurs.
     */
    @Override
    void waitUntilLoaded();

    /**
     * Waits until the load occurs, or the timeout elapses.
     */
    @Override
    void waitUntilLoaded(long timeoutMillis);
}
