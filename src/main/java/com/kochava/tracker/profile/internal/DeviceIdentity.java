/*
 * Contract for a profile component that tracks the start count and first-start time, a device ID
 * with override and original copies, an app GUID override, and whether the last launch was an
 * instant app, plus load and shutdown lifecycle hooks.
 */
package com.kochava.tracker.profile.internal;

public interface DeviceIdentity
    extends
        ProfileComponent
{
    boolean isFirstStart();

    long getStartCount();

    void setStartCount( long startCount );

    long getFirstStartTimeMillis();

    void setFirstStartTimeMillis( long firstStartTimeMillis );

    String getAppGuidOverride();

    void setAppGuidOverride( String appGuidOverride );

    String getDeviceIdOverride();

    void setDeviceIdOverride( String deviceIdOverride );

    String getDeviceIdOriginal();

    void setDeviceIdOriginal( String deviceIdOriginal );

    String getDeviceId();

    void setDeviceId( String deviceId );

    void generateDeviceId( boolean isOriginal );

    String getResolvedDeviceId();

    boolean isLastLaunchInstantApp();

    void setLastLaunchInstantApp( boolean lastLaunchInstantApp );

    @Override
    void load();

    @Override
    void shutdown( boolean isReset );
}
