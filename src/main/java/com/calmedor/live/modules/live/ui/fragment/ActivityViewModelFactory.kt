/*
 * Supplies the hosting activity's default ViewModel factory on demand; throws if the fragment is
 * not attached.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
