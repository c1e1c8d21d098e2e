/*
 * Supplies creation extras for a view model scoped to the fragment's host activity.
 */
package com.calmedor.live.modules.user.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public /* synthetic */ class ActivityCreationExtrasProvider2 public constructor(
  private val extrasProducer: Function0<CreationExtras>?,
  private val fragment: Fragment,
) : Function0<CreationExtras> {
  /**
   * When no producer is given, the host activity's default extras are used; requireActivity throws
   * if the fragment is not attached.
   */
  public override fun invoke(): CreationExtras = this.extrasProducer?.invoke()
    ?: fragment.requireActivity().defaultViewModelCreationExtras
}
