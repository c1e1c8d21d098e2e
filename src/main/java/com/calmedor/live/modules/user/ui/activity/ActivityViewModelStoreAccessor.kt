/*
 * Wraps an activity as a () -> ViewModelStore function that returns that activity's ViewModelStore
 * on every invoke, deferring the lookup until called.
 */
package com.calmedor.live.modules.user.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's [ViewModelStore]
 */
class ActivityViewModelStoreAccessor(private val viewModelStoreOwner: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = viewModelStoreOwner.viewModelStore
}
