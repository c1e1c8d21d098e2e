/*
 * Supplies the hosting activity's default ViewModel factory each time it is invoked.
 * requireActivity throws if the fragment is detached.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class  DefaultViewModelFactoryLambda(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
