/*
 * Supplies the activity's default ViewModel factory, reading the property each time it is invoked
 * rather than once at construction.
 */
package com.calmedor.live.modules.rank.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
