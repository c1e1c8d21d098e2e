/*
 * Lazily supplies the host activity's default ViewModelProvider factory; requireActivity throws if
 * the fragment is not attached when this is invoked.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda2 (
    val fragment: Fragment
)  : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
