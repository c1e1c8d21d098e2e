/*
 * Each call returns the activity's ViewModelStore, so this object can act as a store supplier for
 * ViewModel lookup.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LoadDataTask(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
