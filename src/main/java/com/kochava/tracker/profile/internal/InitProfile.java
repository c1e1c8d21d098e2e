/*
 * Contract for the profile part that holds init state: whether init is ready or arrived this
 * launch, when it was sent and received, URL rotation progress, and the stored init response,
 * loaded and shut down like other profile components.
 */
package com.kochava.tracker.profile.internal;

import app.config.InitResponse;

public interface InitProfile
    extends ProfileComponent
{
    boolean isReady();
    void setReady(boolean val);

    boolean isReceivedThisLaunch();

    long getReceivedTimeMillis();
    void setReceivedTimeMillis(long val);

    long getSentTimeMillis();
    void setSentTimeMillis(long val);

    int getRotationUrlDate();
    void setRotationUrlDate(int val);

    int getRotationUrlIndex();
    void setRotationUrlIndex(int val);

    boolean isRotationUrlRotated();
    void setRotationUrlRotated(boolean val);

    InitResponse getResponse();
    void setResponse(InitResponse val);

    @Override
    void load();

    @Override
    void shutdown(boolean isCommTrackerProfileLocked);
}
