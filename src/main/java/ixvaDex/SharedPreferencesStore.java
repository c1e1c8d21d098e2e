package ixvaDex;

import app.context.JsonArrayUtils;
import app.json.JsonArray;
import app.json.JsonMap;
import app.support.ObjectChecks;
import task.dispatch.TaskDispatcher;
import task.dispatch.TaskManager;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Thread-safe implementation of {@link PreferenceStore} backed by {@link SharedPreferences},
 * using {@code synchronized} access and dispatching change notifications to registered listeners.
 */
public final class SharedPreferencesStore implements PreferenceStore, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Holds each listener at most once, because adding removes any existing entry before appending
     * it again.
     */
    private final List<PrefsChangeListener> listeners = Collections.synchronizedList(new ArrayList<>());
    /**
     * True while this store is registered with prefs. It is set on the first add and cleared when
     * the last listener is removed or on shutdown.
     */
    private boolean registered = false;
    /**
     * Set only by shutdown and never reset. Afterwards every mutator and listener change returns
     * without effect, while the getters still read prefs.
     */
    private volatile boolean closed = false;
    private final SharedPreferences prefs;
    private final TaskDispatcher dispatcher;

    /**
     * Returns at once when the store is closed or the list is empty.
     */
    private void dispatchChanges(List<PrefsChangeListener> list, String key) {
        // Runs without the store's lock, so closed is volatile and a shutdown made after the
        // notification was queued is still seen here.
        if (closed) return;

        Iterator<PrefsChangeListener> iterator = list.iterator();

        if (iterator.hasNext()) {
            ObjectChecks.verify(iterator.next());
            throw null;
        }
    }

    /**
     * Builds a {@code SharedPreferencesStore} with the given {@link SharedPreferences} name.
     *
     * @param context          Application or Activity context.
     * @param dispatcher       Executor to dispatch listener callbacks.
     * @param prefsName        Name of the {@code SharedPreferences} file.
     * @return PreferenceStore implementation.
     */
    public static PreferenceStore build(Context context, TaskDispatcher dispatcher, String prefsName) {
        // MODE_PRIVATE keeps the file readable only by this application.
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        return new SharedPreferencesStore(prefs, dispatcher);
    }

    /**
     * Entry point used to deliver a change notification to the given listeners.
     */
    public static void notifyListeners(SharedPreferencesStore store, List<PrefsChangeListener> list, String key) {
        store.dispatchChanges(list, key);
    }

    /**
     * Builds a {@code SharedPreferencesStore} with the default application SharedPreferences name.
     *
     * @param context          Application or Activity context.
     * @param dispatcher       Executor to dispatch listener callbacks.
     * @return {@code SharedPreferencesStore} instance.
     */
    public static PreferenceStore build(Context context, TaskDispatcher dispatcher) {
        // Gives the same file name the platform uses for default preferences, e.g.
        // "com.example.app_preferences".
        String prefsName = context.getPackageName() + "_preferences";
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        return new SharedPreferencesStore(prefs, dispatcher);
    }

    /**
     * Private, so instances come only from the build factories.
     */
    private SharedPreferencesStore(SharedPreferences prefs, TaskDispatcher dispatcher) {
        this.prefs = prefs;
        this.dispatcher = dispatcher;
    }

    @Override
    public synchronized void addPrefsChangedListener(PrefsChangeListener listener) {
        if (closed) return;
        // Removing first keeps the list free of duplicates. Re-adding a listener moves it to the
        // end.
        listeners.remove(listener);
        listeners.add(listener);

        // One registration serves all listeners. Without the flag the store would be added to
        // prefs again on every call.
        if (!registered) {
            prefs.registerOnSharedPreferenceChangeListener(this);
            registered = true;
        }
    }

    /**
     * Checks if the preference has the given value.
     */
    @Override
    public synchronized boolean contains(String key, Object value) {
        // Chooses the getter by the runtime type of value and passes null as default, so a missing
        // key compares value against null.
        if (value instanceof String) {
            return JsonArrayUtils.isEqual(value, getString(key, null));
        } else if (value instanceof Boolean) {
            return JsonArrayUtils.isEqual(value, getBoolean(key, null));
        } else if (value instanceof Integer) {
            return JsonArrayUtils.isEqual(value, getInt(key, null));
        } else if (value instanceof Long) {
            return JsonArrayUtils.isEqual(value, getLong(key, null));
        } else if (value instanceof Float) {
            return JsonArrayUtils.isEqual(value, getFloat(key, null));
        } else if (value instanceof Double) {
            return JsonArrayUtils.isEqual(value, getDouble(key, null));
        } else if (value instanceof JsonArray) {
            return JsonArrayUtils.isEqual(value, getJsonArray(key, (JsonArray) null));
        } else if (value instanceof JsonMap) {
            return JsonArrayUtils.isEqual(value, getJsonObject(key, (JsonMap) null));
        }

        // Any other type, including a null value, is never reported as contained.
        return false;
    }

    /**
     * Retrieves a {@code Boolean} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code Boolean} value.
     */
    @Override
    public synchronized Boolean getBoolean(String key, Boolean defaultValue) {
        // Reads the raw stored object instead of a typed getter, because SharedPreferences' typed
        // getters throw ClassCastException when the stored type differs.
        return JsonArrayUtils.optBoolean(prefs.getAll().get(key), defaultValue);
    }

    /**
     * Retrieves a {@code Double} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code Double} value.
     */
    @Override
    public synchronized Double getDouble(String key, Double defaultValue) {
        // Doubles are stored as raw long bits by setDouble. The key 1.0 becomes
        // 4607182418800017408. A key written by setLong(1) reads back here as 4.9E-324.
        Long value = JsonArrayUtils.optLong(prefs.getAll().get(key), null);

        if (value != null) {
            return Double.longBitsToDouble(value);
        }

        return defaultValue;
    }

    /**
     * Retrieves a {@code Float} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code Float} value.
     */
    @Override
    public Float getFloat(String key, Float defaultValue) {
        Float value;

        // Only the read needs the lock, since the null check works on a local.
        synchronized (this) {
            value = JsonArrayUtils.optFloat(prefs.getAll().get(key), null);
        }

        if (value != null) {
            return value;
        }

        return defaultValue;
    }

    /**
     * Retrieves an {@code Integer} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code Integer} value.
     */
    @Override
    public synchronized Integer getInt(String key, Integer defaultValue) {
        return JsonArrayUtils.optInt(prefs.getAll().get(key), defaultValue);
    }

    /**
     * Retrieves a {@link JsonArray} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code JsonArray} value.
     */
    @Override
    public synchronized JsonArray getJsonArray(String key, JsonArray defaultValue) {
        // setJsonArray stores the array as its toString() text, so the stored string is parsed
        // back here.
        return JsonArrayUtils.optJsonArray(JsonArrayUtils.optString(prefs.getAll().get(key), null), defaultValue);
    }

    /**
     * Retrieves a {@link JsonMap} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code JsonMap} value.
     */
    @Override
    public synchronized JsonMap getJsonObject(String key, JsonMap defaultValue) {
        // setJsonObject stores the map as its toString() text, so the stored string is parsed back
        // here.
        return JsonArrayUtils.optJsonObject(JsonArrayUtils.optString(prefs.getAll().get(key), null), defaultValue);
    }

    /**
     * Retrieves a {@code Long} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code Long} value.
     */
    @Override
    public synchronized Long getLong(String key, Long defaultValue) {
        return JsonArrayUtils.optLong(prefs.getAll().get(key), defaultValue);
    }

    /**
     * Retrieves a {@code String} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code String} value.
     */
    @Override
    public synchronized String getString(String key, String defaultValue) {
        return JsonArrayUtils.optString(prefs.getAll().get(key), defaultValue);
    }

    /**
     * Checks if the store contains a value for the given key.
     *
     * @param key Key to check.
     * @return {@code true} if a value exists under the key; {@code false} otherwise.
     */
    @Override
    public synchronized boolean has(String key) {
        return prefs.contains(key);
    }

    /**
     * Returns the number of key-value pairs in the store.
     * <p>
     * This operation acquires internal locks to ensure consistency.
     * </p>
     *
     * @return Number of stored entries.
     */
    @Override
    public synchronized int length() {
        // Counts every key in the file, including keys written outside this store.
        return prefs.getAll().size();
    }

    @Override
    public synchronized void onSharedPreferenceChanged(final SharedPreferences prefs, final String key) {
        // Changes arriving after shutdown are dropped.
        if (closed) return;

        // Snapshot listeners thread-safely under lock
        final List<PrefsChangeListener> list = JsonArrayUtils.synchronizedListCopy(listeners);

        // No task is posted when there is nobody to notify.
        if (list.isEmpty()) return;

        ((TaskManager) dispatcher).runOnPrimaryThread(new com.tencent.qcloud.track.service.a8ir6r4(this, list, key));
    }

    /**
     * Removes a preference entry by key.
     * <p>
     * This method is thread-safe.
     * </p>
     *
     * @param key Key to remove.
     */
    @Override
    public synchronized void remove(String key) {
        if (closed) return;

        // apply() updates the in-memory values at once and writes to disk in the background,
        // reporting no result.
        prefs.edit().remove(key).apply();
    }

    /**
     * Clears all preference entries.
     * <p>
     * Use with caution - this operation is thread-safe but destructive.
     * </p>
     */
    @Override
    public synchronized void removeAll() {
        if (closed) return;

        prefs.edit().clear().apply();
    }

    /**
     * Removes a previously registered {@link PrefsChangeListener}.
     *
     * @param listener Listener to remove.
     */
    @Override
    public synchronized void removePrefsChangedListener(PrefsChangeListener listener) {
        if (closed) return;

        listeners.remove(listener);

        // Unregisters only after the last listener is gone, so prefs stops calling back an idle
        // store.
        if (listeners.isEmpty() && registered) {
            prefs.unregisterOnSharedPreferenceChangeListener(this);
            registered = false;
        }
    }

    /**
     * Stores a {@code Boolean} value under the given key.
     * <p>
     * Thread-safe: synchronized update and persistence.
     * </p>
     *
     * @param key   Key to store.
     * @param value Boolean value to store.
     */
    @Override
    public synchronized void setBoolean(String key, boolean value) {
        if (closed) return;

        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Stores a {@code Double} value under the given key.
     * <p>
     * Thread-safe: synchronized update and persistence.
     * </p>
     *
     * @param key   Key to store.
     * @param value Double value to store.
     */
    @Override
    public synchronized void setDouble(String key, double value) {
        if (closed) return;

        // Raw bits keep every double exactly, including NaN payloads. getLong on the same key
        // returns the bit pattern, not the number.
        long bits = Double.doubleToRawLongBits(value);

        prefs.edit().putLong(key, bits).apply();
    }

    /**
     * Stores a {@code Float} value under the given key.
     * <p>
     * Thread-safe: synchronized update and persistence.
     * </p>
     *
     * @param key   Key to store.
     * @param value Float value to store.
     */
    @Override
    public synchronized void setFloat(String key, float value) {
        if (closed) return;

        // Floats are stored natively, unlike doubles.
        prefs.edit().putFloat(key, value).apply();
    }

    /**
     * Stores an {@code Integer} value under the given key.
     * <p>
     * Thread-safe: synchronized update and persistence.
     * </p>
     *
     * @param key   Key to store.
     * @param value Integer value to store.
     */
    @Override
    public synchronized void setInt(String key, int value) {
        if (closed) return;

        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Stores a {@link JsonArray} value under the given key.
     * <p>
     * Thread-safe: synchronized update and persistence.
     * Serializes the {@code JsonArray} to string before storing.
     * </p>
     *
     * @param key   Key to store.
     * @param value JsonArray value to store.
     */
    @Override
    public synchronized void setJsonArray(String key, JsonArray value) {
        if (closed) return;

        // A null value throws NullPointerException before anything is written.
        String string = value.toString();

        prefs.edit().putString(key, string).apply();
    }

    /**
     * Stores a {@link JsonMap} value under the given key.
     * <p>
     * Thread-safe: synchronized update and persistence.
     * Serializes the {@code JsonMap} to string before storing.
     * </p>
     *
     * @param key   Key to store.
     * @param value JsonMap value to store.
     */
    @Override
    public synchronized void setJsonObject(String key, JsonMap value) {
        if (closed) return;

        // A null value throws NullPointerException before anything is written.
        String string = value.toString();

        prefs.edit().putString(key, string).apply();
    }

    /**
     * Stores a {@code Long} value under the given key.
     * <p>
     * Thread-safe: synchronized update and persistence.
     * </p>
     *
     * @param key   Key to store.
     * @param value Long value to store.
     */
    @Override
    public synchronized void setLong(String key, long value) {
        if (closed) return;

        prefs.edit().putLong(key, value).apply();
    }

    /**
     * Stores a {@code String} value under the given key.
     * <p>
     * Thread-safe: synchronized update and persistence.
     * </p>
     *
     * @param key   Key to store.
     * @param value String value to store.
     */
    @Override
    public synchronized void setString(String key, String value) {
        if (closed) return;

        // A null value makes SharedPreferences drop the key, as remove does.
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Removes all listeners, optionally clears all data, and closes the store.
     * <p>
     * This should be called to allow proper cleanup of resources
     * and avoid memory leaks.
     * </p>
     */
    @Override
    public synchronized void shutdown(boolean clearData) {
        // Not guarded by closed, so a repeated call is harmless but can still clear data.
        listeners.clear();

        // Unregistering before clearing means the clear triggers no callback on this store.
        if (registered) {
            prefs.unregisterOnSharedPreferenceChangeListener(this);
            registered = false;
        }

        if (clearData) {
            prefs.edit().clear().apply();
        }

        // Set last, after listeners and data are handled.
        closed = true;
    }

    @Override
    public synchronized JsonArray getJsonArray(String key, boolean emptyIfMissing) {
        // The flag is passed straight to the parser. Missing or unparsable text is handled there.
        return JsonArrayUtils.optJsonArray(JsonArrayUtils.optString(prefs.getAll().get(key), null), emptyIfMissing);
    }

    @Override
    public synchronized JsonMap getJsonObject(String key, boolean emptyIfMissing) {
        // The flag is passed straight to the parser. Missing or unparsable text is handled there.
        return JsonArrayUtils.optJsonObject(JsonArrayUtils.optString(prefs.getAll().get(key), null), emptyIfMissing);
    }
}
