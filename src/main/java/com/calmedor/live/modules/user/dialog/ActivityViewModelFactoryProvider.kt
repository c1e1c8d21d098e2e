/*
 * Supplies the host activity's default view model factory; requireActivity throws if the fragment
 * is not attached to an activity.
 */
package com.calmedor.live.modules.user.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public /* synthetic */ class ActivityViewModelFactoryProvider public constructor(
  private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
