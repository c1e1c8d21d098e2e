/*
 * Contract for the profile part holding the consent state and when it was recorded, in
 * milliseconds.
 */
package com.kochava.tracker.profile.internal;

import app.consent.ConsentState;

public interface PrivacyProfile
    extends ProfileComponent
{
    ConsentState getConsentState();
    void setConsentState(ConsentState val);

    long getConsentStateTimeMillis();
    void setConsentStateTimeMillis(long val);

    @Override
    void load();

    @Override
    void shutdown(boolean isCommTrackerProfileLocked);
}
