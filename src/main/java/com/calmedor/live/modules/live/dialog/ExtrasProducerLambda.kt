/*
 * Supplies view-model creation extras, using the given producer when present, else the host
 * activity's default extras.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducerLambda(val extrasProducer: (() -> CreationExtras)?, val thisActivityFragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is not attached to an activity.
        return extrasProducer?.invoke() ?: thisActivityFragment.requireActivity().defaultViewModelCreationExtras
    }

}
