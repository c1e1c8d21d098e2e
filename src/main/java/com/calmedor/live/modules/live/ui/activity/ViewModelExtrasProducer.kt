/*
 * Supplies CreationExtras for a ViewModel: the caller's producer when one is given, otherwise the
 * activity's default creation extras, read fresh on each invoke.
 */
package com.calmedor.live.modules.live.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
