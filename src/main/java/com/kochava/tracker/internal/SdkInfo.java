package com.kochava.tracker.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.plugin.PluginManifest;

/**
 * Retrieves sdk information.
 */
public interface SdkInfo
{
	/**
	 * Retrieves the value.
	 *
	 * @return The value
	 */
	@NonNull
	String getVersion();

	/**
	 * Retrieves the value.
	 *
	 * @return The value
	 */
	@NonNull
	String getBuildDate();

	/**
	 * Retrieves the value.
	 *
	 * @return The value
	 */
	@NonNull
	String getWrapperName();

	/**
	 * Sets the value.
	 *
	 * @param value The value to set.
	 */
	void setWrapperName(@NonNull final String value);

	/**
	 * Retrieves the value.
	 *
	 * @return The value
	 */
	@NonNull
	String getWrapperVersion();

	/**
	 * Sets the value.
	 *
	 * @param value The value to set.
	 */
	void setWrapperVersion(@NonNull final String value);

	/**
	 * Retrieves the value.
	 *
	 * @return The value
	 */
	@NonNull
	String getWrapperBuildDate();

	/**
	 * Sets the value.
	 *
	 * @param value The value to set.
	 */
	void setWrapperBuildDate(@NonNull final String value);

	/**
	 * Retrieves the wrapper module details.
	 *
	 * @return The wrapper module details.
	 */
	@Nullable
	PluginManifest getWrapperModuleDetails();

	/**
	 * Resets the stored values.
	 */
	void reset();
}
