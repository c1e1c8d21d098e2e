package com.kochava.tracker.payload.internal;

import androidx.annotation.NonNull;

/**
 * Provides access to a queue of payloads.
 */
public interface PayloadQueue
{
	/**
	 * Returns the length of the queue.
	 *
	 * @return The length.
	 */
	int length();

	/**
	 * Retrieves whether the queue is at its max length.
	 *
	 * @return True if the queue is at its max length.
	 */
	boolean isMaxLength();

	/**
	 * Returns the time of the last add.
	 *
	 * @return The time.
	 */
	long getLastAddTimeMillis();

	/**
	 * Returns the time of the last remove.
	 *
	 * @return The time.
	 */
	long getLastRemoveTimeMillis();

	/**
	 * Returns the time of the last update.
	 *
	 * @return The time.
	 */
	long getLastUpdateTimeMillis();

	/**
	 * Shuts down the queue.
	 *
	 * @param resync The resync flag.
	 */
	void shutdown(final boolean resync);

	/**
	 * Adds a new item to the queue.
	 *
	 * @param payload The object to add.
	 * @return True if the object was added.
	 */
	boolean add(@NonNull final Payload2 payload);

	/**
	 * Removes the next item from the queue.
	 */
	void remove();

	/**
	 * Removes all items from the queue.
	 */
	void removeAll();

	/**
	 * Returns the next item from the queue.
	 *
	 * @return The next item.
	 */
	Payload2 get();

	/**
	 * Updates an item in the queue.
	 *
	 * @param payload The payload to update.
	 */
	void update(@NonNull final Payload2 payload);

	/**
	 * Updates items in the queue.
	 *
	 * @param updater The updater.
	 */
	void updateAll(@NonNull final PayloadQueueUpdater updater);

	/**
	 * Adds a listener.
	 *
	 * @param listener The listener.
	 */
	void addQueueChangedListener(@NonNull final PayloadQueueListener listener);

	/**
	 * Removes a listener.
	 *
	 * @param listener The listener.
	 */
	void removeQueueChangedListener(@NonNull final PayloadQueueListener listener);
}
