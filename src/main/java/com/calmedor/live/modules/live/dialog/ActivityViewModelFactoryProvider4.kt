/*
 * Returns the hosting activity's default ViewModel factory for the wrapped fragment.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("RemoveRedundantQualifierName")
class ActivityViewModelFactoryProvider4(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment is not attached, so invoke this only while it
        // is attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
