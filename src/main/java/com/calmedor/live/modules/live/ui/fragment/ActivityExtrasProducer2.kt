package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the extras from extrasProducer, falling back to the activity's default creation extras.
class ActivityExtrasProducer2(private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment) : () -> CreationExtras {
  /**
   * The fallback applies only when no producer is given; requireActivity throws if the fragment is
   * not attached.
   */
  override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
