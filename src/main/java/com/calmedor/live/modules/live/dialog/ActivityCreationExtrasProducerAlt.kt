/*
 * Uses the caller's extras producer first and falls back to the activity's default creation extras
 * when that producer is absent or returns null.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducerAlt(private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment) : () -> CreationExtras {
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
      fragment.requireActivity().defaultViewModelCreationExtras
}
