/*
 * Picks the producer's CreationExtras when non-null, else the host activity's default extras.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasFallback(private val extrasProducer: (() -> CreationExtras?)?,private val thisActivityViewModels: Fragment):(() -> CreationExtras?) {
    override fun invoke(): CreationExtras? {
        val extras = extrasProducer?.invoke()
        // requireActivity throws if the fragment is not attached to an activity.
        return extras ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
