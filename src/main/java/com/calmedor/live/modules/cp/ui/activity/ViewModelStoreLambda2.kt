package com.calmedor.live.modules.cp.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

// Supplies the activity's ViewModelStore to a `by viewModels()` delegate.
class ViewModelStoreLambda2(private val activity: ComponentActivity) :
  Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  /**
   * Read on each call, not at construction, so the current store is returned.
   */
  override fun invoke(): ViewModelStore = activity.viewModelStore

}
