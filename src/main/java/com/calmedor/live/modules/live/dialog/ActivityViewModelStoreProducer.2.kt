/*
 * Supplies the host activity's view-model store lazily, so it is looked up only when the lambda is
 * invoked.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal fun ActivityViewModelStoreProducer(fragment: Fragment): () -> ViewModelStore = {
    fragment.requireActivity().viewModelStore
}
