/*
 * Exposes the activity's ViewModelStore as a () -> ViewModelStore function, fetching it from the
 * activity only when invoked.
 */
package com.calmedor.live.modules.user.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's [ViewModelStore]
 */
class ActivityViewModelStore(private val viewModelStoreOwner: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = viewModelStoreOwner.viewModelStore
}
