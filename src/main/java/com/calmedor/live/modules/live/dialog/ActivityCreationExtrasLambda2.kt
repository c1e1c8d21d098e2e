/*
 * Provides CreationExtras, preferring the caller's producer over the host activity's defaults.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasLambda2(
private val extrasProducer: (() -> CreationExtras)?,
private val fragment: Fragment
) : () -> CreationExtras {
override fun invoke(): CreationExtras {
    val extrasPromise = extrasProducer?.invoke()
    // A producer that returns null also falls back here; requireActivity throws when the fragment
    // is detached.
    return extrasPromise ?: fragment.requireActivity().defaultViewModelCreationExtras
}
}
