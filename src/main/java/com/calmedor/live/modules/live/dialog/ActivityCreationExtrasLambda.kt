/*
 * Supplies ViewModel creation extras: the producer's result when a producer is given, else the
 * host activity's defaults, which requires an attached fragment.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.also { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
