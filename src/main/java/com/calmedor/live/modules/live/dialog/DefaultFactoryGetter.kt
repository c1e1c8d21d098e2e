/*
 * Supplies the default ViewModel factory of the fragment's host activity. requireActivity throws
 * if the fragment is not attached at the moment this is invoked.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the host activity's default ViewModel factory. */
internal class DefaultFactoryGetter(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
