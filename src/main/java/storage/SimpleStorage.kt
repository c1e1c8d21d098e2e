/*
 * Wraps one private SharedPreferences file in a process-wide object. init must run first: before
 * it, every put and remove throws IllegalStateException through requirePrefs, while the getters
 * catch that and return their default. Primitive values are written through an editor with apply,
 * so the disk write happens asynchronously. putObject and getObject store other values by
 * Java-serializing them and keeping the Base64 text as a string under the same key.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object SimpleStorage {

    /**
     * Volatile so that the double-checked locking in init makes the assigned instance visible to
     * other threads.
     */
    @Volatile
    private var prefs: SharedPreferences? = null

    /**
     * Only the first call sets prefs; later calls, even with another Context, change nothing.
     */
    fun init(context: Context) {
        if (prefs == null) {
            synchronized(this) {
                if (prefs == null) {
                    prefs = context.getSharedPreferences("simple_storage", Context.MODE_PRIVATE)
                }
            }
        }
    }

    private fun requirePrefs(): SharedPreferences {
        return prefs ?: throw IllegalStateException("SimpleStorage not initialized")
    }

    // ---------------- 基础类型 ----------------

    fun put(key: String, value: String) {
        val editor = requirePrefs().edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun put(key: String, value: Int) {
        val editor = requirePrefs().edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun put(key: String, value: Long) {
        val editor = requirePrefs().edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun put(key: String, value: Float) {
        val editor = requirePrefs().edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    /**
     * Stored as a Float, and getDouble reads the same float slot, so 0.1 comes back as
     * 0.10000000149011612.
     */
    fun put(key: String, value: Double) {
        val editor = requirePrefs().edit()
        editor.putFloat(key, value.toFloat())
        editor.apply()
    }

    fun put(key: String, value: Boolean) {
        val editor = requirePrefs().edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    // ---------------- 取值 ----------------

    fun getString(key: String, default: String): String =
        try {
            // A null from the platform falls back to default, and a key holding another type
            // throws ClassCastException, which also yields default.
            requirePrefs().getString(key, default) ?: default
        } catch (_: Exception) {
            default
        }

    fun getInt(key: String, default: Int): Int =
        try {
            requirePrefs().getInt(key, default)
        } catch (_: Exception) {
            default
        }

    fun getLong(key: String, default: Long): Long =
        try {
            requirePrefs().getLong(key, default)
        } catch (_: Exception) {
            default
        }

    fun getFloat(key: String, default: Float): Float =
        try {
            requirePrefs().getFloat(key, default)
        } catch (_: Exception) {
            default
        }

    fun getDouble(key: String, default: Double): Double =
        try {
            requirePrefs().getFloat(key, default.toFloat()).toDouble()
        } catch (_: Exception) {
            default
        }

    fun getBoolean(key: String, default: Boolean): Boolean =
        try {
            requirePrefs().getBoolean(key, default)
        } catch (_: Exception) {
            default
        }

    fun <T> putObject(key: String, value: T) {
        try {
            ByteArrayOutputStream().use { bos ->
                ObjectOutputStream(bos).use { oos ->
                    oos.writeObject(value)
                    // The bytes are kept as Base64 text through put(String), so getObject and
                    // getValue must decode with the same Base64.DEFAULT flag.
                    val base64 = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)
                    put(key, base64)
                }
            }
        } catch (_: Exception) {
            // Any failure, such as a value that is not Serializable, deletes the key rather than
            // keeping an older value.
            remove(key)
        }
    }

    /**
     * An empty or missing string returns default, and a stored object of another class fails the
     * reified cast and also returns default.
     */
    inline fun <reified T : Any> getObject(key: String, default: T?): T? {
        return try {
            val base64 = getString(key, "")
            if (base64.isEmpty()) return default
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            ByteArrayInputStream(bytes).use { bis ->
                ObjectInputStream(bis).use { ois ->
                    ois.readObject() as T
                }
            }
        } catch (_: Exception) {
            default
        }
    }

    fun remove(key: String) {
        val editor = requirePrefs().edit()
        editor.remove(key)
        editor.apply()
    }
}
