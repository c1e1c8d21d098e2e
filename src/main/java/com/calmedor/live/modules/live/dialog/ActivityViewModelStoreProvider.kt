/*
 * Returns the host activity's ViewModelStore, scoping ViewModels to the activity; needs an
 * attached fragment.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : (() -> ViewModelStore) {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
