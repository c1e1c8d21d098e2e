/*
 * Gives activity-scoped view models the host activity's store, so fragments on that activity share
 * one instance.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// ViewModelStore producer for activityViewModels
internal class ActivityViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
