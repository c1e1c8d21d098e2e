package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the [Fragment]'s activity.
 */
internal fun Fragment.activityViewModelStoreProducer(): () -> ViewModelStore =
    { requireActivity().viewModelStore }
