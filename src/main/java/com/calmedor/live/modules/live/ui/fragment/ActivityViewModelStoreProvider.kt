package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the view model store of the fragment's activity. */
internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> androidx.lifecycle.ViewModelStore {
    /**
     * requireActivity() throws if the fragment is detached. View models from this store are shared
     * across the activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
