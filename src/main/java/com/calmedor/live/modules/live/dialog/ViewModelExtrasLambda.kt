package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras if any, otherwise the hosting activity's default creation extras. */
fun viewModelExtrasLambda(
    extrasProducer: (() -> CreationExtras)?,
    fragment: Fragment
): () -> CreationExtras {
    // Runs on each invocation. requireActivity throws if the fragment is detached then.
    return { extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras }
}
