package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Provides the store owned by the fragment's host activity. */
class ActivityViewModelStoreLambda7(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
