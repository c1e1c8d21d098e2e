/*
 * Supplies the activity's default ViewModel factory as a no-argument function, reading the
 * property at each call rather than once.
 */
package com.calmedor.live.modules.rank.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
