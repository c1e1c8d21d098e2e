/*
 * Supplies the hosting activity's ViewModelStore on demand, so view models scoped through it share
 * the activity's lifetime.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda3(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached when this is invoked.
        return fragment.requireActivity().viewModelStore
    }
}
