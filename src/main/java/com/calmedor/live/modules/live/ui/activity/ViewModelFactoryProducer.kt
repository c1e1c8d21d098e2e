/*
 * Returns a lambda that reads the activity's default ViewModel factory on each call, not just
 * once.
 */
package com.calmedor.live.modules.live.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ViewModelFactoryProducer(activity: ComponentActivity): () -> ViewModelProvider.Factory = { activity.defaultViewModelProviderFactory }
