package com.kochava.tracker.datapoint.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.tracker.payload.internal.Payload;

import app.config.DeferredPrefetchConfig;
import tracker.jobs.DeviceInfo;
import TorteLin.InstantAppDeeplink;
import app.json.JsonArray2;
import app.json.JsonMap;

import java.util.List;

/**
 * Retrieves datapoints information.
 */
public interface DatapointStore
		extends TransactionReflectionCache
{
	/**
	 * Sets the app guid.
	 *
	 * @param value The value to set.
	 */
	void setAppGuid(@Nullable final String value);

	/**
	 * Sets the instance id.
	 *
	 * @param value The value to set.
	 */
	void setInstanceId(@NonNull final String value);

	/**
	 * Sets the sdk version.
	 *
	 * @param value The value to set.
	 */
	void setSdkVersion(@NonNull final String value);

	/**
	 * Sets the sdk protocol.
	 *
	 * @param value The value to set.
	 */
	void setSdkProtocol(@NonNull final String value);

	/**
	 * Sets the sdk capabilities.
	 *
	 * @param value The value to set.
	 */
	void setSdkCapabilities(@NonNull final String value);

	/**
	 * Sets the custom values.
	 *
	 * @param value The value to set.
	 */
	void setCustomValues(@Nullable final JsonMap value);

	/**
	 * Sets the identity link.
	 *
	 * @param value The value to set.
	 */
	void setIdentityLink(@NonNull final JsonMap value);

	/**
	 * Sets modules.
	 *
	 * @param value The value to set.
	 */
	void setModules(@NonNull final JsonArray2 value);

	/**
	 * Sets platform.
	 *
	 * @param value The value to set.
	 */
	void setPlatform(@NonNull final String value);

	/**
	 * Sets the start count.
	 *
	 * @param value The value to set.
	 */
	void setStartCount(@NonNull final long value);

	/**
	 * Sets the device id.
	 *
	 * @param value The value to set.
	 */
	void setDeviceId(@NonNull final String value);

	/**
	 * Sets the init token.
	 *
	 * @param value The value to set.
	 */
	void setInitToken(@NonNull final String value);

	/**
	 * Sets the last install.
	 *
	 * @param value The value to set.
	 */
	void setLastInstall(@Nullable final DeviceInfo value);

	/**
	 * Sets the partner name.
	 *
	 * @param value The value to set.
	 */
	void setPartnerName(@NonNull final String value);

	/**
	 * Sets the push token.
	 *
	 * @param value The value to set.
	 */
	void setPushToken(@NonNull final String value);

	/**
	 * Sets the deeplinks deferred prefetch information.
	 *
	 * @param value The value to set.
	 */
	void setDeeplinksDeferredPrefetch(@Nullable final DeferredPrefetchConfig value);

	/**
	 * Sets the instant app deeplinks.
	 *
	 * @param value The value to set.
	 */
	void setInstantAppDeeplinks(@Nullable final InstantAppDeeplink value);

	/**
	 * Appends the deeplinks augmentation.
	 *
	 * @param key   The key to set.
	 * @param value The value to set.
	 */
	void appendDeeplinksAugmentation(@NonNull final String key,
									 @Nullable final String value);

	/**
	 * Clears the deeplinks augmentation.
	 */
	void clearDeeplinksAugmentation();

	/**
	 * Retrieves datapoint values.
	 *
	 * @param context                                     The context.
	 * @param payload                                     The payload.
	 * @param includeDisabled                             Include disabled datapoint keys.
	 * @param includeEventOnly                            Include event only datapoint keys.
	 * @param eventDatapointKeys                          The event datapoint keys.
	 * @param deliveryOnlyDatapoints                      The delivery only datapoints.
	 * @param requiredKeys                                The required keys.
	 * @param optionalKeys                                The optional keys.
	 * @param datapoints                                  The datapoints json object to store the values.
	 * @param datapointsAugmentation                      The datapointsAugmentation json object to store the values.
	 */
	@Override
	void retrieveDataPoints(@NonNull final Context context,
							@NonNull final Payload payload,
							final boolean includeDisabled,
							final boolean includeEventOnly,
							@NonNull final List eventDatapointKeys,
							@NonNull final List deliveryOnlyDatapoints,
							@NonNull final List requiredKeys,
							@NonNull final List optionalKeys,
							@NonNull final JsonMap datapoints,
							@NonNull final JsonMap datapointsAugmentation);
}
