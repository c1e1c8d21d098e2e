/*
 * Supplies the hosting activity's default ViewModel factory on demand, so that a fragment can
 * create view models scoped to its activity.
 */
package com.calmedor.live.modules.user.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
