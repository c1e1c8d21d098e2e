package com.kochava.tracker.payload.internal;

import androidx.annotation.NonNull;

import app.json.JsonMap;

/**
 * A payload and its creation and state information.
 */
public interface Payload
{
	/**
	 * Retrieves the type for this payload.
	 *
	 * @return The type.
	 */
	@NonNull
	DialogHost getPayloadType();

	/**
	 * Retrieves the method for this payload.
	 *
	 * @return The method.
	 */
	@NonNull
	HttpMethod getPayloadMethod();

	/**
	 * Retrieves the start count for when the payload was created.
	 *
	 * @return The start count.
	 */
	long getCreationStartCount();

	/**
	 * Retrieves the creation start time in millis.
	 *
	 * @return The time in millis.
	 */
	long getCreationStartTimeMillis();

	/**
	 * Retrieves the time in millis when the payload was created.
	 *
	 * @return The time in millis.
	 */
	long getCreationTimeMillis();

	/**
	 * Retrieves the state indicator if this payload is active.
	 *
	 * @return True if the payload is active.
	 */
	boolean isStateActive();

	/**
	 * Retrieves the uptime in millis.
	 *
	 * @return The uptime in millis.
	 */
	long getUptimeMillis();

	/**
	 * Retrieves the state active count.
	 *
	 * @return The state active count.
	 */
	int getStateActiveCount();

	/**
	 * Provides the data needed to reconstruct this object.
	 *
	 * @return The information in json format.
	 */
	@NonNull
	JsonMap toJson();
}
