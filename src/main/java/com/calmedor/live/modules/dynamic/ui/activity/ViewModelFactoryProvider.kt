/*
 * Each invocation yields the given activity's default ViewModelProvider.Factory, letting it stand
 * in for a factory-producing lambda.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
