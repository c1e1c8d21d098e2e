/*
 * Lets a fragment resolve view models through its host activity's default factory, looked up on
 * each call.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting activity's default view model factory.
 */
class ActivityViewModelFactoryProvider3(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached to an activity at invoke time.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
