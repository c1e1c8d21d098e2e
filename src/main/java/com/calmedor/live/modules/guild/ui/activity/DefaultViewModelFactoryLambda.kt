/*
 * Gives the activity's default ViewModel factory each time it is invoked, as a factory-supplying
 * function.
 */
package com.calmedor.live.modules.guild.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
