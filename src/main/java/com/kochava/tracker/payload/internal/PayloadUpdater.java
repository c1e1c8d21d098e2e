package com.kochava.tracker.payload.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Used by the {@link PayloadQueue} to look up an item for updating.
 */
public interface PayloadUpdater
{
    /**
     * Provided with the latest {@link Payload2} to allow it to be updated.
     *
     * @param model The payload to be updated.
     * @return If an updated is to be made, the payload to update with, otherwise null.
     */
    @Nullable Payload2 updateQueueItem(@NonNull Payload2 model);
}
