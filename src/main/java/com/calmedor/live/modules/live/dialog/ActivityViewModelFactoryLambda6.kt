/*
 * Hands back the host activity's default ViewModelProvider.Factory, so activity-scoped view models
 * are built as the activity builds them. It needs an attached fragment.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment

class ActivityViewModelFactoryLambda6(private val thisActivityViewModels: Fragment) :
    () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
