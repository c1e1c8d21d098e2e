/*
 * Supplies the host activity's view model store, so view models fetched through it are shared
 * across that activity's fragments.
 */
package com.calmedor.live.modules.user.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public /* synthetic */ class ActivityViewModelStoreProvider2 public constructor(
  private val fragment: Fragment,
) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
