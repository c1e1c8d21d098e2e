/*
 * Forwards to SimpleStorage.init so its preferences file gets opened.
 */
package storage

import android.content.Context

object StorageInitializer {
    fun init(context: Context) {
        SimpleStorage.init(context)
    }
}
