package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras if any, otherwise the hosting activity's default creation extras. */
fun viewModelExtrasFallback(
    extrasProducer: (() -> CreationExtras)?,
    fragment: Fragment
): () -> CreationExtras {
    // Evaluated on every call. requireActivity throws when no activity is attached.
    return { extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras }
}
