/*
 * Declares the accessors for one profile's send status and collected data: payload, send time and
 * count, identity link, custom values and identifiers, attribution, last install info, store
 * referrer data, instant app deeplink, app limit ad tracking, update watchlist and meta referrer.
 * Each stored value has a getter and a setter, except the read-only send checks. The load and
 * shutdown lifecycle comes from ProfileComponent and is restated here.
 */
package com.kochava.tracker.profile.internal;

import app.json.JsonMap;
import metareferrer.MetaReferrer;
import com.kochava.tracker.payload.internal.Payload2;
import com.kochava.tracker.store.google.referrer.internal.GoogleReferrerData;
import com.kochava.tracker.store.huawei.referrer.internal.HuaweiReferrerData;
import com.kochava.tracker.store.samsung.referrer.internal.SamsungReferrerData;
import attribution.Attribution;
import TorteLin.InstantAppDeeplink;
import tracker.jobs.DeviceInfo;

public interface ProfileState extends ProfileComponent
{
	/**
	 * @return True if gathered or sent, false if not.
	 */
	boolean isGatheredOrSent();
	@SuppressWarnings("UnusedReturnValue")
	boolean isSentLocally();
	boolean isSent();
	/**
	 * Only the locally sent flag has a setter, while isSent and isGatheredOrSent are read-only
	 * here, so an implementation must compute them from other state.
	 */
	void setSentLocally( boolean value );

	Payload2 getPayload();
	void setPayload( Payload2 value );

	long getSentTimeMillis();
	void setSentTimeMillis( long value );

	long getSentCount();
	void setSentCount( long value );

	JsonMap getIdentityLink();
	void setIdentityLink( JsonMap value );

	JsonMap getCustomValues();
	void setCustomValues( JsonMap value );

	JsonMap getCustomDeviceIdentifiers();
	void setCustomDeviceIdentifiers( JsonMap value );

	Attribution getAttribution();
	void setAttribution( Attribution value );

	DeviceInfo getLastInstallInfo();
	void setLastInstallInfo( DeviceInfo value );

	void setSamsungReferrer( SamsungReferrerData value );
	SamsungReferrerData getSamsungReferrer();

	void setHuaweiReferrer( HuaweiReferrerData value );
	HuaweiReferrerData getHuaweiReferrer();

	void setGoogleReferrer( GoogleReferrerData value );
	GoogleReferrerData getGoogleReferrer();

	InstantAppDeeplink getInstantAppDeeplink();
	void setInstantAppDeeplink( InstantAppDeeplink value );

	boolean isAppLimitAdTracking();
	void setAppLimitAdTracking( boolean value );

	long getAppLimitAdTrackingUpdatedTimeMillis();
	void setAppLimitAdTrackingUpdatedTimeMillis( long value );

	/**
	 * The annotation lets callers ignore the returned flag without an unused-result inspection
	 * warning.
	 */
	@SuppressWarnings("UnusedReturnValue")
	boolean isUpdateWatchlistInitialized();
	void setUpdateWatchlistInitialized( boolean value );

	JsonMap getUpdateWatchlist();
	void setUpdateWatchlist( JsonMap value );

	MetaReferrer getMetaReferrer();
	void setMetaReferrer( MetaReferrer value );

	@Override
	void load();
	@Override
	void shutdown( boolean relaunch );
}
