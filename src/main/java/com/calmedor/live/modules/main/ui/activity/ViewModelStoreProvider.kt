/*
 * Serves as a Function0 that returns the wrapped activity's viewModelStore, read again on each
 * invoke.
 */
package com.calmedor.live.modules.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = this.activity.viewModelStore
}
