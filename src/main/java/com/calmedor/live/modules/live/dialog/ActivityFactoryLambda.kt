/*
 * Supplies the hosting activity's default ViewModel factory, so ViewModels resolved from a
 * fragment are created as activity-scoped ones; the fragment must be attached.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryLambda(private val thisActivityViewModels: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity()
            .defaultViewModelProviderFactory
    }

}
