/*
 * Supplies CreationExtras for view model creation. It uses the producer's result when a producer
 * is given, and otherwise the activity's default extras.
 */
package com.calmedor.live.modules.live.ui.activity

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
