/*
 * Exposes the activity's default ViewModel factory as a no-argument function, reading it anew on
 * each call.
 */
package com.calmedor.live.modules.live.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryLambda(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
