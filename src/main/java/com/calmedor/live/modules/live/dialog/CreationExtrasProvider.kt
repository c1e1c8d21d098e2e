/*
 * Supplies CreationExtras for a view model lookup: the producer's result when a producer is set,
 * otherwise the hosting activity's default extras, which requires an attached fragment.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(private val extrasProducer: (()-> CreationExtras)?, private val thisActivityViewModels: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        val producer = extrasProducer

        return producer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras

    }
}
