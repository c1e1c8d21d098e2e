/*
 * Supplies CreationExtras on each call: the caller's producer is invoked if one was given,
 * otherwise the activity's default extras are read at that moment.
 */
package com.calmedor.live.modules.live.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
