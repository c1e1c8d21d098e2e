package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreLambda2(
    private val `$this_activityViewModels`: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The activity's store outlives this fragment; requireActivity throws
        // IllegalStateException when the fragment is not attached.
        return `$this_activityViewModels`.requireActivity().viewModelStore
    }
}
