/*
 * Supplies view-model creation extras on demand: the producer's result wins, and only a missing
 * producer or a null result falls back to the hosting activity's default extras.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Resolves view-model creation extras, falling back to those of the hosting activity. */
class ActivityCreationExtrasLambda4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activityOwner: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasFromAttachedActivity = extrasProducer?.invoke()
        if (extrasFromAttachedActivity != null) {
            return extrasFromAttachedActivity
        }
        // Throws if the fragment is detached.
        val attachedActivity = activityOwner.requireActivity()
        return attachedActivity.defaultViewModelCreationExtras
    }
}
