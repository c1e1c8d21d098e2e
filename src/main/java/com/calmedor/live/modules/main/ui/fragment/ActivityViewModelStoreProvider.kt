/*
 * Hands out the hosting activity's ViewModelStore on each call, so view models resolved through it
 * live as long as the activity.
 */
package com.calmedor.live.modules.main.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** activityViewModels() 使用的 ViewModelStore 提供者 */
internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * requireActivity throws if the fragment is not attached, so call this only while it is.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
