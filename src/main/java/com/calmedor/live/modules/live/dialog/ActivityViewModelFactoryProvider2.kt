/*
 * Hands out the activity-scoped default ViewModel factory when it is invoked.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException while the fragment has no activity, so
        // invoke this only after attach.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
