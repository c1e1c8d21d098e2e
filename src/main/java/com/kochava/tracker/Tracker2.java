/*
 * Declares the public tracker surface. Starting needs a Context plus either an app GUID or a
 * partner name, and shutdown takes a restart flag. Other members register custom values, identity
 * links, privacy profiles and deeplink wrapper domains, tune consent, logging, sleep and ad
 * tracking, and process deeplinks. The device id and install attribution can be read through
 * deprecated nullable getters or delivered through callbacks.
 */
package com.kochava.tracker;

import route.RouteMarker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.tracker.log.LogLevel;

public interface Tracker2
{
    void augmentDeferredDeeplinkPrefetch( @Nullable String name,
                                          @Nullable String value );

    void enableInstantApps( @NonNull String appId );

    void executeAdvancedInstruction( @NonNull String name,
                                     @Nullable String dataJsonString );

    @Deprecated
    @Nullable
    String getDeviceId();

    @Deprecated
    @Nullable
    attribution.InstallAttribution getInstallAttribution();

    boolean isStarted();

    /**
     * Overload with a timeout given as a double; the other overload omits it. Both require a
     * non-null RouteMarker argument named unused.
     */
    void processDeeplink( @Nullable String deeplink, double timeout, @NonNull RouteMarker unused );

    void processDeeplink( @Nullable String deeplink, @NonNull RouteMarker unused );

    /**
     * The boxed value parameters of the registerCustom methods are nullable, so a caller can pass
     * null in place of a value.
     */
    void registerCustomBoolValue( @NonNull String name,
                                  @Nullable Boolean boolVal );

    void registerCustomDeviceIdentifier( @NonNull String name,
                                         @Nullable String deviceId );

    void registerCustomNumberValue( @NonNull String name,
                                    @Nullable Double doubleVal );
    void registerCustomStringValue( @NonNull String name,
                                    @Nullable String stringVal );

    void registerDeeplinkWrapperDomain( @NonNull String domain );
    void registerIdentityLink( @NonNull String name,
                               @Nullable String value );

    /**
     * Names a profile and the array of entries registered under it; neither may be null.
     */
    void registerPrivacyProfile( @NonNull String name, @NonNull String[] profiles );

    /**
     * Callback-based counterpart of the deprecated nullable getDeviceId.
     */
    void retrieveDeviceId( @NonNull deviceid.DeviceIdCallback callback );
    void retrieveInstallAttribution( @NonNull attribution.InstallAttributionCallback callback );

    void setAppLimitAdTracking( boolean enabled );

    void setCompletedInitListener(@NonNull init.CompletedInitListener listener );
    void setIntelligentConsentGranted( boolean allowed);
    void setLogLevel( @NonNull LogLevel level);
    void setPrivacyProfileEnabled( @NonNull String name, boolean isConsentGranted  );
    void setSleep( boolean sleep );

    /**
     * The Context is required; restart is a flag passed alongside it.
     */
    void shutdown( @NonNull Context context, boolean restart);

    void startWithAppGuid( @NonNull Context context,
                           @NonNull String appGuid );
    void startWithPartnerName( @NonNull Context context,
                               @NonNull String partnerName);
}
