package com.calmedor.live.modules.dynamic.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies view-model creation extras: the producer's result if there is one,
 * otherwise the activity's default extras.
 */
class ViewModelExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The producer's return type is non-null, so the default extras are used only when no producer
     * was given.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
