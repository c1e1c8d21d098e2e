/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for use where
 * a factory lambda is expected.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
