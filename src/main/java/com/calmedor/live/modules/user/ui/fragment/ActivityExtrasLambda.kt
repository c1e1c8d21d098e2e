/*
 * Gives view-model creation extras: the producer's result when it is non-null, otherwise the host
 * activity's default extras.
 */
package com.calmedor.live.modules.user.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasLambda(private val extrasProducer: (() -> CreationExtras?)?,
    private val thisActivityViewModels: Fragment,
    ) : () -> CreationExtras {
        /**
         * requireActivity throws when the fragment is not attached to an activity.
         */
        override fun invoke() = extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
