/*
 * Returns the hosting activity's ViewModelStore, so ViewModels resolved from a fragment outlive
 * the fragment and last as long as the activity.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda4(private val thisActivityViewModels: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity()
            .viewModelStore
    }

}
