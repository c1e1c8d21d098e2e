/*
 * Callable yielding ViewModel CreationExtras, recomputed per call, with the same logic as
 * ActivityDefaultExtras.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityDefaultExtrasCopy(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // 优先使用传入的 extras，否则使用 Activity 的默认 extras
    extrasProducer?.invoke()?.let { return it }
    return fragment.requireActivity().defaultViewModelCreationExtras
  }
}
