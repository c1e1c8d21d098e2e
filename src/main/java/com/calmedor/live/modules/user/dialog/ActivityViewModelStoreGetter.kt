/*
 * Returns the host activity's ViewModelStore, so ViewModels come from activity scope; throws when
 * the fragment is detached.
 */
package com.calmedor.live.modules.user.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val fragment: Fragment): Function0<ViewModelStore> {
    override operator fun invoke() = fragment.requireActivity().viewModelStore
}
