/*
 * Yields ViewModel creation extras, preferring the caller's producer and falling back to the
 * hosting activity's defaults when there is no producer or it returns null.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasLambda(private val extrasProducer: (() -> CreationExtras)?, private val thisActivityViewModels: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function = extrasProducer
        if (function != null) {
            val extras = function()
            if (extras != null) {
                return extras
            }
        }
        // requireActivity throws if the fragment is not attached to an activity.
        return thisActivityViewModels.requireActivity()
            .defaultViewModelCreationExtras
    }

}
