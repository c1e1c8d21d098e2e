/*
 * Supplies ViewModel creation extras, using the given producer when present and otherwise the host
 * activity's default extras.
 */
package com.calmedor.live.modules.user.dialog

import androidx.fragment.app.Fragment
import com.calmedor.live.modules.live.ui.activity.ViewModelCreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> ViewModelCreationExtras)?,
    private val fragment: Fragment,
) : () -> ViewModelCreationExtras {
    override fun invoke(): ViewModelCreationExtras {
        // requireActivity throws when the fragment is not attached, so call this only while it has
        // an activity.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
