/*
 * Returns the host activity's default ViewModelProvider.Factory, read again on each invoke;
 * requireActivity throws unless the fragment is attached.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda4(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = run {
        fragment.requireActivity().defaultViewModelProviderFactory
    }
}
