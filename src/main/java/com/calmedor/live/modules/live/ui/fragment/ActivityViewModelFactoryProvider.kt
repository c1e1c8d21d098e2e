package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the default view model factory of the fragment's activity. */
internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * requireActivity() throws while the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
