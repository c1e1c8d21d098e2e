/*
 * Supplies the hosting activity's ViewModelStore as a zero-argument function.
 */
package com.calmedor.live.modules.user.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val thisActivityViewModels: Fragment) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is detached.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
