/*
 * Yields ViewModel creation extras: the optional producer's result when non-null, else the host
 * activity's defaults.
 */
package com.calmedor.live.modules.main.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProducer(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val owner: Fragment
) : Function0<CreationExtras?> {
  override fun invoke(): CreationExtras {
    val result = extrasProducer?.invoke()
    if (result != null) {
      return result
    }

    // requireActivity throws IllegalStateException when the fragment is detached.
    return this.owner.requireActivity().defaultViewModelCreationExtras
  }
}
