/*
 * Returns, when invoked, the default ViewModel factory of the activity hosting the fragment, so
 * ViewModels share the activity scope.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws while the fragment is detached, so invoke only once it is
        // attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
