package com.kochava.tracker.payload.internal;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.kochava.tracker.datapoint.internal.DataPoint;

import app.json.JsonMap;
import app.net.HttpResponse;

/**
 * Base model which represents a queue item. This model can be represented by the json provided.
 * It can also provide the abstraction for sending the payload.
 */
public interface Payload2
{
    /**
     * Returns the type of the payload.
     *
     * @return The payload type.
     */
    @NonNull DialogHost getPayloadType();

    /**
     * Returns the time the payload was originally created.
     *
     * @return Creation time in milliseconds.
     */
    long getCreationTimeMillis();

    /**
     * Returns the start time recorded when the payload was originally created.
     *
     * @return Start time in milliseconds.
     */
    long getCreationStartTimeMillis();

    /**
     * Returns the start count recorded when the payload was originally created.
     *
     * @return The start count.
     */
    long getCreationStartCount();

    /**
     * Returns the stored payload url.
     *
     * @return The url.
     */
    @NonNull Uri getUrl();

    /**
     * Returns the data object of the payload.
     *
     * @return The data object.
     */
    @NonNull JsonMap getData();

    /**
     * Returns the envelope object of the payload.
     *
     * @return The envelope object.
     */
    @NonNull JsonMap getEnvelope();

    /**
     * Use to ensure data is filled prior to sending it.
     *
     * @param context       The app level context.
     * @param eventDispatch The data point source.
     */
    void fill(
            @NonNull Context context,
            @NonNull DataPoint eventDispatch
    );

    /**
     * Used to determine if data collection and transmission should occur at this time.
     *
     * @param context       The app level context.
     * @param eventDispatch The data point source.
     * @return True if to proceed, otherwise false.
     */
    boolean isAllowed(
            @NonNull Context context,
            @NonNull DataPoint eventDispatch
    );

    /**
     * Transmits the payload to the URL designated within the payload.
     *
     * @param context     The app level context.
     * @param ipv4Timeout The connect IPv4 timeout in milliseconds.
     * @param backoff     The array of timeout values in milliseconds.
     * @return The response.
     */
    @NonNull HttpResponse transmit(
            @NonNull Context context,
            int ipv4Timeout,
            long[] backoff
    );

    /**
     * Provides the total number of times attempts have been made to send the payload.
     *
     * @return The number of attempts to have been made.
     */
    int getLifetimeAttemptCount();

    /**
     * Converts the loaded payload back into json to allow for the content to be persistently stored.
     *
     * @return A json representation of the payload.
     */
    @NonNull JsonMap toJson();
}
