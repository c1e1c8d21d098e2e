/*
 * Gives the activity's ViewModelStore on demand as a no-argument function, read fresh at each
 * call.
 */
package com.calmedor.live.modules.rank.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
