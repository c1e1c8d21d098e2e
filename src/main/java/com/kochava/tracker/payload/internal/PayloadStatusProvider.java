package com.kochava.tracker.payload.internal;

import androidx.annotation.NonNull;

import app.json.JsonMap;

/**
 * Used to determine the status of a payload.
 */
public interface PayloadStatusProvider
{
    /**
     * Returns if the payload is applicable to send at this time or not.
     *
     * @return True if applicable, otherwise false.
     */
    boolean isApplicable();

    /**
     * Returns if the payload is allowed to send at this time or not.
     *
     * @return True if allowed, otherwise false.
     */
    boolean isAllowed();

    /**
     * Returns if the status has been answered.
     *
     * @return True if answered, otherwise false.
     */
    boolean isAnswered();

    /**
     * Provides a json representation of the status.
     *
     * @return A json object.
     */
    @NonNull JsonMap toJson();

    /**
     * Builds the details to include with the payload.
     *
     * @return The data object.
     */
    @NonNull JsonMap buildForPayload();
}
