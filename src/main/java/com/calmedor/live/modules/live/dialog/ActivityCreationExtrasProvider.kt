/*
 * Resolves ViewModel creation extras by preferring the caller's producer and falling back to the
 * host activity's defaults.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the activity.
        extrasProducer?.invoke()?.let { return it }
        val activity = fragment.requireActivity()
        return activity.defaultViewModelCreationExtras
    }
}
