/*
 * Adapts a string-based storage queue into a queue of Payload2 items: add and update store each
 * payload as its toJson() text, while get parses the head string back through
 * BaseModel.buildWithJson. Most public operations are synchronized on this instance and delegate
 * straight to the storage queue. This object subscribes to the storage queue's change events only
 * while it holds at least one listener of its own, and it relays each event to a snapshot of those
 * listeners.
 */
package com.kochava.tracker.payload.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.inputmethod.a8ir6r4;

import com.kochava.core.storage.queue.internal.QueueChangedListener;
import com.kochava.core.storage.queue.internal.StorageQueue;
import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;
import com.kochava.core.storage.queue.internal.StorageQueueImpl;

import app.json.JsonMapFactory;
import task.dispatch.TaskDispatcher;
import util.ListUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PersistentPayloadQueue
    implements PayloadQueue,
    QueueChangedListener
{
    /**
     * Backing queue holding one JSON string per payload, capped by the maxLength given at
     * construction.
     */
    @NonNull
    private final StorageQueue queue;

    @NonNull
    private final List<PayloadQueueListener> listeners;

    /**
     * Tracks whether this object is registered with the storage queue, so it subscribes at most
     * once and unsubscribes when the last listener leaves.
     */
    private boolean listening;

    private PersistentPayloadQueue(
            @NonNull final Context context,
            @NonNull final TaskDispatcher dataStoreQueue,
            @NonNull final String name,
            final int maxLength
    ) {
        // A synchronized list, because onStorageQueueChanged copies it without holding this
        // object's lock.
        this.listeners = Collections.synchronizedList(new ArrayList<>());
        this.listening = false;

        queue = StorageQueueImpl.buildWithMaxLength(context, dataStoreQueue, name, maxLength);
    }

    /**
     * Builds a persistent payload queue with a max length.
     *
     * @param context          The app level context.
     * @param taskDispatcher   The task dispatcher used by the storage queue.
     * @param storeKey         Defines the key to use for the list of items.
     * @param maxQueueItemSize The max items allowed in the queue.
     * @return The queue.
     */
    @NonNull
    public static PayloadQueue buildWithMaxLength(
            @NonNull final Context context,
            @NonNull final TaskDispatcher taskDispatcher,
            @NonNull final String storeKey,
            final int maxQueueItemSize
    ) {
        return new PersistentPayloadQueue(context, taskDispatcher, storeKey, maxQueueItemSize);
    }

    /**
     * Public entry to applyUpdateToJson: it returns the replacement JSON for a stored item, or
     * null to leave that item as it is.
     */
    @Nullable
    public static String applyUpdate(
            @NonNull final PayloadUpdater updater,
            @NonNull final String json
    ) {
        return applyUpdateToJson(updater, json);
    }

    /**
     * Applies the updater to a stored queue item.
     *
     * @return The updated json, or null if no update is made.
     */
    @Nullable
    private static String applyUpdateToJson(
            @NonNull final PayloadUpdater updater,
            @NonNull final String json
    ) {
        // The stored string is rebuilt into a payload, so the updater works on the model rather
        // than on raw JSON.
        Payload2 item = BaseModel.buildWithJson(JsonMapFactory.buildWithString(json));

        final Payload2 updatedItem = updater.updateQueueItem(item);

        // A null result from the updater means no change, so the method returns null rather than
        // re-serializing the unchanged item.
        if (updatedItem != null) {
            item = updatedItem;

            return item.toJson().toString();
        }

        return null;
    }

    @Override
    public synchronized boolean add(@NonNull final Payload2 payload) {
        return queue.add(payload.toJson().toString());
    }

    @Override
    public synchronized void addQueueChangedListener(@NonNull final PayloadQueueListener listener) {
        // Removing before adding keeps a listener from being registered twice. A repeat call moves
        // that listener to the end of the notification order.
        listeners.remove(listener);
        listeners.add(listener);

        if (!listening) {
            queue.addQueueChangedListener(this);
            listening = true;
        }
    }

    @Override
    @Nullable
    public synchronized Payload2 get() {
        @Nullable final String token = queue.get();

        // A null head string is passed back as null rather than parsed.
        if (token == null) {
            return null;
        }

        return BaseModel.buildWithJson(JsonMapFactory.buildWithString(token));
    }

    @Override
    public synchronized long getLastAddTimeMillis() {
        return queue.getLastAddTimeMillis();
    }

    @Override
    public synchronized long getLastRemoveTimeMillis() {
        return queue.getLastRemoveTimeMillis();
    }

    @Override
    public synchronized long getLastUpdateTimeMillis() {
        return queue.getLastUpdateTimeMillis();
    }

    @Override
    public synchronized boolean isMaxLength() {
        return queue.isMaxLength();
    }

    @Override
    public synchronized int length() {
        return queue.length();
    }

    @Override
    public void onStorageQueueChanged(
            @NonNull final StorageQueue data,
            @NonNull final StorageQueueChangedAction state
    ) {
        // Copy list so that no external thread locks will be needed to process event.
        @NonNull final List<PayloadQueueListener> list = ListUtil.synchronizedListCopy(listeners);
        // With no listeners there is nothing to relay. Otherwise each listener receives this
        // queue, not the raw storage queue, together with the action.
        if (list.isEmpty()) {
            return;
        }

        for (final PayloadQueueListener listener : list) {
            listener.onPayloadQueueChanged(this, state);
        }
    }

    @Override
    public synchronized void remove() {
        queue.remove();
    }

    @Override
    public synchronized void removeAll() {
        queue.removeAll();
    }

    @Override
    public synchronized void removeQueueChangedListener(@NonNull final PayloadQueueListener listener) {
        listeners.remove(listener);

        // Unsubscribes from the storage queue only once the last listener is gone, mirroring the
        // one-time subscription in addQueueChangedListener.
        if (listeners.isEmpty() && listening) {
            queue.removeQueueChangedListener(this);
            listening = false;
        }
    }

    @Override
    public synchronized void shutdown(final boolean shutdown) {
        queue.shutdown(shutdown);
    }

    @Override
    public synchronized void update(@NonNull final Payload2 payload) {
        // The payload is passed as its JSON text, the same form that add stores.
        queue.update(payload.toJson().toString());
    }

    @Override
    public synchronized void updateAll(@NonNull final PayloadUpdater updater) {
        // The updater is wrapped in a8ir6r4 together with the value 25 before it is handed to the
        // storage queue.
        queue.updateAll(new a8ir6r4(updater, 25));
    }
}
