/*
 * Supplies the activity's default ViewModelProvider.Factory as a () -> Factory function, reading
 * it from the activity each time it is invoked.
 */
package com.calmedor.live.modules.user.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the activity's default [ViewModelProvider.Factory]
 */
class ActivityDefaultFactory(private val viewModelStoreOwner: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = viewModelStoreOwner.defaultViewModelProviderFactory
}
