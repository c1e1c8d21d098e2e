/*
 * Callable producing CreationExtras for a lazily resolved store owner; each call re-runs the
 * producer or re-reads the owner's defaults.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerViewModelExtrasLambda(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // 优先使用传入的 extras，其次 owner 的默认 extras，否则为空
    return extrasProducer?.invoke() ?: run {
      // The lazy owner is forced only when no producer was supplied.
      val owner = ownerDelegate.value
      if (owner is HasDefaultViewModelProviderFactory)
        owner.defaultViewModelCreationExtras
      else
        CreationExtras.Empty
    }
  }
}
