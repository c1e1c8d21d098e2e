/*
 * Returns a lazy producer of the hosting activity's ViewModelStore, read on each call.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

fun activityViewModelStoreLambda8(fragment: Fragment): () -> ViewModelStore {
    return { fragment.requireActivity().viewModelStore }
}
