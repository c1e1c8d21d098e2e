/*
 * Supplies ViewModel creation extras from the given producer when there is one, and otherwise from
 * the host activity's defaults. The fallback throws if the fragment is not attached.
 */
package com.calmedor.live.modules.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
