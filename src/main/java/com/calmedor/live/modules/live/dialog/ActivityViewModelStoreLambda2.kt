/*
 * Hands out the fragment's activity ViewModelStore on each invocation, so ViewModels obtained
 * through it live with the activity.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda2(private val fragment: Fragment) : () -> ViewModelStore {
override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
}
}
