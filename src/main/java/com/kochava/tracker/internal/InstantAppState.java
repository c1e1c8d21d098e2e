package com.kochava.tracker.internal;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Instant app state information.
 */
public interface InstantAppState
{
	/**
	 * Sets the is instant app override.
	 *
	 * @param value The value.
	 */
	void setIsInstantAppOverride(final boolean value);

	/**
	 * Clears the is instant app override.
	 */
	void clearIsInstantAppOverride();

	/**
	 * Checks whether the app is an instant app.
	 *
	 * @param context The context.
	 * @return True if the app is an instant app.
	 */
	boolean isInstantApp(@NonNull final Context context);

	/**
	 * Get the app guid.
	 *
	 * @return The guid.
	 */
	@NonNull
	String getAppGuid();

	/**
	 * Set the app guid.
	 *
	 * @param value The value.
	 */
	void setAppGuid(@NonNull String value);

	/**
	 * Reset stored values.
	 */
	void reset();
}
