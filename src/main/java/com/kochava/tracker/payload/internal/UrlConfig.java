package com.kochava.tracker.payload.internal;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rotation.RotationUrl;

/**
 * Provides url information
 */
public interface UrlConfig
{
	/**
	 * Sets the test rotation url data.
	 *
	 * @param value The value to set.
	 */
	void setTestingOverrideRotationUrl(@Nullable final RotationUrl value);

	/**
	 * Loads the rotation url data.
	 *
	 * @param rotationDateUtc The utc date used for selecting the rotation url.
	 * @param rotation        The number used for selecting the rotation url.
	 * @param force           True to force the load.
	 */
	void loadRotationUrl(final int rotationDateUtc,
						 final int rotation,
						 final boolean force);

	/**
	 * Retrieves whether the rotation url is rotated or not.
	 *
	 * @return True if the rotation url is rotated.
	 */
	boolean isRotationUrlRotated();

	/**
	 * Increments the rotation url index value.
	 */
	void incrementRotationUrlIndex();

	/**
	 * Retrieves the current rotation url date.
	 *
	 * @return The url date.
	 */
	int getRotationUrlDate();

	/**
	 * Retrieves the current rotation url index.
	 *
	 * @return The url index.
	 */
	int getRotationUrlIndex();

	/**
	 * Retrieves the current url.
	 *
	 * @return The url.
	 */
	@NonNull
	Uri getUrl();

	/**
	 * Sets the testing override url.
	 *
	 * @param value The value to set.
	 */
	void setTestingOverrideUrl(@Nullable final Uri value);

	/**
	 * Sets the init url.
	 *
	 * @param value The url.
	 */
	void setInitOverrideUrl(@Nullable final Uri value);

	/**
	 * Sets the init event url.
	 *
	 * @param key The event name.
	 * @param url The url.
	 */
	void setInitEventNameOverrideUrl(@NonNull final String key,
									 @Nullable final Uri url);

	/**
	 * Retrieves the current action.
	 *
	 * @return The action.
	 */
	@NonNull
	String getAction();

	/**
	 * Retrieves the current key.
	 *
	 * @return The key.
	 */
	@NonNull
	String getKey();

	/**
	 * Retrieves the current url.
	 *
	 * @param key The event name.
	 * @return The url.
	 */
	@NonNull
	Uri getUrl(@NonNull final String key);

	/**
	 * Resets the stored values.
	 */
	void reset();
}
