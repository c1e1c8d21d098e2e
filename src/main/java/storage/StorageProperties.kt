/*
 * Backs Kotlin delegated properties with SimpleStorage. The serial factories build a
 * StoragePropertyDelegate, which turns each property into a key with getStorageKey and then reads
 * or writes through getValue and setValue. On reads, the runtime type of the default picks the
 * primitive getter, and anything else goes through Base64 Java deserialization. On writes, the
 * type of the new value picks the put overload, and null removes the key.
 */
package storage

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal fun getStorageKey(
    thisRef: Any?,
    property: KProperty<*>,
    name: String
): String {
    // The class's StorageKey mmapID wins, then its simple name. A property count in an unannotated
    // class Settings maps to Settings_count, and a receiver-less property gets no prefix.
    val prefix =
        if (thisRef != null) {
            thisRef::class.java.getAnnotation(StorageKey::class.java)?.mmapID
                ?: thisRef::class.java.kotlin.simpleName
                ?: ""
        } else ""

    val finalName = if (name.isEmpty()) property.name else name

    return if (prefix.isNotEmpty()) "${prefix}_${finalName}" else finalName
}

internal fun <T> getValue(key: String, default: T?): T? {
    @Suppress("UNCHECKED_CAST")
    return when (default) {
        is String -> SimpleStorage.getString(key, default) as T
        is Int -> SimpleStorage.getInt(key, default) as T
        is Long -> SimpleStorage.getLong(key, default) as T
        is Float -> SimpleStorage.getFloat(key, default) as T
        is Double -> SimpleStorage.getDouble(key, default) as T
        is Boolean -> SimpleStorage.getBoolean(key, default) as T
        else -> {
            // A null default lands here too, since null matches no is-branch. A value that
            // setValue stored as a primitive is then read with getString, throws, and comes back
            // as the default.
            val stored = try {
                val base64 = SimpleStorage.getString(key, "")
                if (base64.isEmpty()) default
                else {
                    val bytes = Base64.decode(base64, Base64.DEFAULT)
                    ByteArrayInputStream(bytes).use { bis ->
                        ObjectInputStream(bis).use { ois -> ois.readObject() as? T } ?: default
                    }
                }
            } catch (_: Exception) {
                default
            }
            // A null default with nothing stored yields null.
            stored ?: default
        }
    }
}

/**
 * Every exception is caught and dropped here, so the caller gets no signal that a write failed.
 */
internal fun <T> setValue(key: String, value: T?) {
    try {
        when (value) {
            null -> SimpleStorage.remove(key)
            is String -> SimpleStorage.put(key, value)
            is Int -> SimpleStorage.put(key, value)
            is Long -> SimpleStorage.put(key, value)
            is Float -> SimpleStorage.put(key, value)
            is Double -> SimpleStorage.put(key, value)
            is Boolean -> SimpleStorage.put(key, value)
            else -> SimpleStorage.putObject(key, value)
        }
    } catch (_: Exception) {
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> serial(name: String = "", default: T? = null): ReadWriteProperty<Any?, T> =
    StoragePropertyDelegate(name, default) as ReadWriteProperty<Any?, T>

object StorageProperties {
    fun <T> serial(default: T): ReadWriteProperty<Any?, T> = serial(null, default)

    fun <T> serial(key: String?, default: T): ReadWriteProperty<Any?, T> = storage.serial(key ?: "", default)
}
