/*
 * Hands out the host activity's ViewModelStore on each call, so view models resolved through it
 * are activity-scoped.
 */
package com.calmedor.live.modules.user.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewStoreLambda(private val fragment: Fragment) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
