/*
 * Supplies CreationExtras for a ViewModel lookup: the given producer's result if present,
 * otherwise the host activity's defaults, which require the fragment to be attached.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtras(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
