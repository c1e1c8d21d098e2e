/*
 * Returns a lambda giving the host activity's view-model store; requireActivity throws if the
 * fragment is detached.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal fun ActivityViewModelStoreOwnerProducer(fragment: Fragment): () -> ViewModelStore= {
    fragment.requireActivity().viewModelStore
}
