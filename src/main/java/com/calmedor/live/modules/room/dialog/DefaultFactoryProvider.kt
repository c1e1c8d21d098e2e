/*
 * Each invocation returns the default ViewModel factory of the fragment's host activity, throwing
 * if the fragment is unattached.
 */
package com.calmedor.live.modules.room.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
