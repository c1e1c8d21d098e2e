/*
 * Exposes the activity's ViewModelStore as a no-argument function, read from the activity afresh
 * on every call.
 */
package com.calmedor.live.modules.live.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
