/*
 * Supplies CreationExtras for a ViewModel lookup: the wrapped producer's result is used when the
 * producer exists and returns non-null, otherwise the host activity's
 * defaultViewModelCreationExtras.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/** Uses the given producer's extras, falling back to the host activity's default extras. */
class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val creationExtras = producer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reached when there is no producer or it returned null; requireActivity throws if the
        // fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
