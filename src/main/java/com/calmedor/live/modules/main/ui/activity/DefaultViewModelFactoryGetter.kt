/*
 * Returns a lambda that reads the activity's default ViewModel factory each time it is invoked.
 */
package com.calmedor.live.modules.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun DefaultViewModelFactoryGetter(activity: ComponentActivity): () -> ViewModelProvider.Factory {
    return {activity.defaultViewModelProviderFactory}
}
