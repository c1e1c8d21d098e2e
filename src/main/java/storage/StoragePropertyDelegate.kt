/*
 * Adapts the storage helpers to Kotlin's ReadWriteProperty and recomputes the key from the
 * receiver and property on each access, so nothing is cached between reads and writes.
 */
package storage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StoragePropertyDelegate<T>(
    private val name: String,
    private val default: T?
) : ReadWriteProperty<Any?, T?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val key = getStorageKey(thisRef, property, name)
        return getValue(key, default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        val key = getStorageKey(thisRef, property, name)
        setValue(key, value)
    }
}
