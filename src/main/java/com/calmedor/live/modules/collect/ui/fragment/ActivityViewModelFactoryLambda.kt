/*
 * Supplies the host activity's default view-model factory, read fresh on each call, so the
 * fragment must be attached by then.
 */
package com.calmedor.live.modules.collect.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda (private val fragment: Fragment) : ()-> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
