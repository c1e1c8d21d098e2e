package com.kochava.tracker.payload.internal;

import androidx.annotation.NonNull;

import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;

/**
 * Listener for queue activity.
 */
public interface PayloadQueueListener
{
	/**
	 * Called when the queue has changed.
	 *
	 * @param queue  The queue.
	 * @param action The change.
	 */
	void onPayloadQueueChanged(@NonNull final PayloadQueue queue,
							   @NonNull final StorageQueueChangedAction action);
}
