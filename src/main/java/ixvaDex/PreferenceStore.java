package ixvaDex;

import app.json.JsonArray;
import app.json.JsonMap;

/**
 * Interface representing a persistent key-value storage with type-safe access.
 * <p>
 * Supports listening for changes to preferences and provides access methods
 * for common data types including {@code Boolean}, {@code Double}, {@code Float},
 * {@code Integer}, {@code Long}, {@code String}, {@link JsonArray} and {@link JsonMap}.
 * </p>
 * <p>
 * Implementations must handle storage, retrieval, and notification of changes.
 * </p>
 */
public interface PreferenceStore {

    /**
     * Adds a listener to be notified when preference changes occur.
     *
     * @param listener The listener to add.
     */
    void addPrefsChangedListener(PrefsChangeListener listener);

    /**
     * Checks whether the given key matches the expected value.
     * <p>
     * Returns {@code true} if the stored value for the key equals {@code value}.
     * </p>
     *
     * @param key   Key to check.
     * @param value Expected value.
     * @return {@code true} if the key exists and matches the expected value; {@code false} otherwise.
     */
    boolean contains(String key, Object value);

    /**
     * Retrieves a {@code Boolean} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code Boolean} value.
     */
    Boolean getBoolean(String key, Boolean defaultValue);

    /**
     * Retrieves a {@code Double} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code Double} value.
     */
    Double getDouble(String key, Double defaultValue);

    /**
     * Retrieves a {@code Float} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code Float} value.
     */
    Float getFloat(String key, Float defaultValue);

    /**
     * Retrieves an {@code Integer} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code Integer} value.
     */
    Integer getInt(String key, Integer defaultValue);

    /**
     * Retrieves a {@link JsonArray} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code JsonArray} value.
     */
    JsonArray getJsonArray(String key, JsonArray defaultValue);

    /**
     * Retrieves a {@link JsonArray} preference value, passing the flag on to the parser.
     *
     * @param key            Key of the preference.
     * @param emptyIfMissing Flag handed to the JSON array parsing.
     * @return The parsed {@code JsonArray} value.
     */
    JsonArray getJsonArray(String key, boolean emptyIfMissing);

    /**
     * Retrieves a {@link JsonMap} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code JsonMap} value.
     */
    JsonMap getJsonObject(String key, JsonMap defaultValue);

    /**
     * Retrieves a {@link JsonMap} preference value, passing the flag on to the parser.
     *
     * @param key            Key of the preference.
     * @param emptyIfMissing Flag handed to the JSON object parsing.
     * @return The parsed {@code JsonMap} value.
     */
    JsonMap getJsonObject(String key, boolean emptyIfMissing);

    /**
     * Retrieves a {@code Long} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code Long} value.
     */
    Long getLong(String key, Long defaultValue);

    /**
     * Retrieves a {@code String} preference value.
     *
     * @param key          Key of the preference.
     * @param defaultValue Default value to return if key is absent or type mismatch.
     * @return The stored or default {@code String} value.
     */
    String getString(String key, String defaultValue);

    /**
     * Checks if the store contains a value for the given key.
     *
     * @param key Key to check.
     * @return {@code true} if a value exists under the key; {@code false} otherwise.
     */
    boolean has(String key);

    /**
     * Returns the number of key-value pairs in the store.
     * <p>
     * This operation acquires internal locks to ensure consistency.
     * </p>
     *
     * @return Number of stored entries.
     */
    int length();

    /**
     * Removes a preference entry by key.
     * <p>
     * This method is thread-safe.
     * </p>
     *
     * @param key Key to remove.
     */
    void remove(String key);

    /**
     * Clears all preference entries.
     * <p>
     * Use with caution - this operation is thread-safe but destructive.
     * </p>
     */
    void removeAll();

    /**
     * Removes a previously registered {@link PrefsChangeListener}.
     *
     * @param listener Listener to remove.
     */
    void removePrefsChangedListener(PrefsChangeListener listener);

    /**
     * Stores a {@code Boolean} value under the given key.
     * <p>
     * Thread-safe: synchronized update and persistence.
     * </p>
     *
     * @param key   Key to store.
     * @param value Boolean value to store.
     */
    void setBoolean(String key, boolean value);

    /**
     * Stores a {@code Double} value under the given key.
     * <p>
     * Thread-safe: synchronized update and persistence.
     * </p>
     *
     * @param key   Key to store.
     * @param value Double value to store.
     */
    void setDouble(String key, double value);

    /**
     * Stores a {@code Float} value under the given key.
     * <p>
     * Thread-safe: synchronized update and persistence.
     * </p>
     *
     * @param key   Key to store.
     * @param value Float value to store.
     */
    void setFloat(String key, float value);

    /**
     * Stores an {@code Integer} value under the given key.
     * <p>
     * Thread-safe: synchronized update and persistence.
     * </p>
     *
     * @param key   Key to store.
     * @param value Integer value to store.
     */
    void setInt(String key, int value);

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
    void setJsonArray(String key, JsonArray value);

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
    void setJsonObject(String key, JsonMap value);

    /**
     * Stores a {@code Long} value under the given key.
     * <p>
     * Thread-safe: synchronized update and persistence.
     * </p>
     *
     * @param key   Key to store.
     * @param value Long value to store.
     */
    void setLong(String key, long value);

    /**
     * Stores a {@code String} value under the given key.
     * <p>
     * Thread-safe: synchronized update and persistence.
     * </p>
     *
     * @param key   Key to store.
     * @param value String value to store.
     */
    void setString(String key, String value);

    /**
     * Removes all listeners, optionally clears all data, and closes the store.
     * <p>
     * This should be called to allow proper cleanup of resources
     * and avoid memory leaks.
     * </p>
     */
    void shutdown(boolean clearData);
}
