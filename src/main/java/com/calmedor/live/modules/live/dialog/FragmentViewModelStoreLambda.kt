/*
 * Returns a producer that yields the hosting activity's ViewModelStore rather than the fragment's
 * own store.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

fun fragmentViewModelStoreLambda(fragment: Fragment): () -> ViewModelStore {
    return { fragment.requireActivity().viewModelStore }
}
