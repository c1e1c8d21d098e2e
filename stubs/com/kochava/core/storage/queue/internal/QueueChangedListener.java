// Stand-in for the Kochava SDK (com.kochava.core.storage.queue.internal.QueueChangedListener): no attribution server; only what the in-tree copy uses.
package com.kochava.core.storage.queue.internal;

public interface QueueChangedListener {
    void onStorageQueueChanged(StorageQueue queue, StorageQueueChangedAction action);
}
