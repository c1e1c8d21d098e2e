// Stand-in for the Kochava SDK (com.kochava.core.storage.queue.internal.StorageQueueImpl): no attribution server; only what the in-tree copy uses.
package com.kochava.core.storage.queue.internal;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the items in SharedPreferences under the queue's name, so they outlive the process. */
public final class StorageQueueImpl implements StorageQueue {
    private final SharedPreferences prefs;
    private final int maxLength;
    private final List<String> items = new ArrayList<>();
    private final List<QueueChangedListener> listeners = new CopyOnWriteArrayList<>();
    private long lastAdd;
    private long lastRemove;
    private long lastUpdate;

    private StorageQueueImpl(Context context, String name, int maxLength) {
        this.prefs = context.getSharedPreferences("kochava_queue_" + name, Context.MODE_PRIVATE);
        this.maxLength = maxLength;
        try {
            JSONArray a = new JSONArray(prefs.getString("items", "[]"));
            for (int i = 0; i < a.length(); i++) items.add(a.getString(i));
        } catch (JSONException e) {
            items.clear();
        }
        lastAdd = prefs.getLong("last_add", 0);
        lastRemove = prefs.getLong("last_remove", 0);
        lastUpdate = prefs.getLong("last_update", 0);
    }

    /** The task dispatcher is not needed: writes go through SharedPreferences.apply(). */
    public static StorageQueue buildWithMaxLength(Context context, Object taskDispatcher, String name, int maxLength) {
        return new StorageQueueImpl(context, name, maxLength);
    }

    private void save() {
        prefs.edit().putString("items", new JSONArray(items).toString())
                .putLong("last_add", lastAdd).putLong("last_remove", lastRemove).putLong("last_update", lastUpdate).apply();
    }

    private void changed(StorageQueueChangedAction action) {
        for (QueueChangedListener l : listeners) l.onStorageQueueChanged(this, action);
    }

    /** Refused when the queue is full. */
    @Override
    public boolean add(String item) {
        synchronized (this) {
            if (isMaxLength()) return false;
            items.add(item);
            lastAdd = System.currentTimeMillis();
            save();
        }
        changed(StorageQueueChangedAction.Add);
        return true;
    }

    @Override
    public synchronized String get() { return items.isEmpty() ? null : items.get(0); }

    @Override
    public void remove() {
        synchronized (this) {
            if (items.isEmpty()) return;
            items.remove(0);
            lastRemove = System.currentTimeMillis();
            save();
        }
        changed(StorageQueueChangedAction.Remove);
    }

    @Override
    public void removeAll() {
        synchronized (this) {
            if (items.isEmpty()) return;
            items.clear();
            lastRemove = System.currentTimeMillis();
            save();
        }
        changed(StorageQueueChangedAction.Remove);
    }

    /** Replaces the oldest item. */
    @Override
    public void update(String item) {
        synchronized (this) {
            if (items.isEmpty()) return;
            items.set(0, item);
            lastUpdate = System.currentTimeMillis();
            save();
        }
        changed(StorageQueueChangedAction.Update);
    }

    @Override
    public void updateAll(Updater updater) {
        boolean any = false;
        synchronized (this) {
            for (int i = 0; i < items.size(); i++) {
                String next = updater.update(items.get(i));
                if (next != null) {
                    items.set(i, next);
                    any = true;
                }
            }
            if (!any) return;
            lastUpdate = System.currentTimeMillis();
            save();
        }
        changed(StorageQueueChangedAction.Update);
    }

    @Override
    public synchronized int length() { return items.size(); }

    @Override
    public synchronized boolean isMaxLength() { return maxLength > 0 && items.size() >= maxLength; }

    @Override
    public synchronized long getLastAddTimeMillis() { return lastAdd; }

    @Override
    public synchronized long getLastRemoveTimeMillis() { return lastRemove; }

    @Override
    public synchronized long getLastUpdateTimeMillis() { return lastUpdate; }

    /** Stops telling listeners; with deleteData the stored items go too. */
    @Override
    public synchronized void shutdown(boolean deleteData) {
        listeners.clear();
        if (deleteData) {
            items.clear();
            prefs.edit().clear().apply();
        }
    }

    @Override
    public void addQueueChangedListener(QueueChangedListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }

    @Override
    public void removeQueueChangedListener(QueueChangedListener listener) { listeners.remove(listener); }
}
