/*
 * Supplies CreationExtras for a ViewModel lookup: the given producer's result when one is set,
 * otherwise the host activity's default extras.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras = run {
        // requireActivity throws IllegalStateException when the fragment has no activity, so call
        // this only while it is attached.
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
