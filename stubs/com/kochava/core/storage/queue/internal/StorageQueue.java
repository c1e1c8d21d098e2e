// Stand-in for the Kochava SDK (com.kochava.core.storage.queue.internal.StorageQueue): no attribution server; only what the in-tree copy uses.
package com.kochava.core.storage.queue.internal;

/** A first-in first-out queue of strings. */
public interface StorageQueue {
    /** Returns the new text of an item, or null to keep it. */
    interface Updater {
        String update(String item);
    }

    boolean add(String item);

    /** The oldest item, or null when empty. */
    String get();

    void remove();

    void removeAll();

    void update(String item);

    void updateAll(Updater updater);

    int length();

    boolean isMaxLength();

    long getLastAddTimeMillis();

    long getLastRemoveTimeMillis();

    long getLastUpdateTimeMillis();

    void shutdown(boolean deleteData);

    void addQueueChangedListener(QueueChangedListener listener);

    void removeQueueChangedListener(QueueChangedListener listener);
}
