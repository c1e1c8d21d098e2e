/*
 * Returns the caller's creation extras when the producer exists and yields non-null, otherwise the
 * activity's default ViewModel creation extras.
 */
package com.calmedor.live.modules.rank.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasGetter(private val extrasProducer: (() -> CreationExtras?)?,private val activity: ComponentActivity) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
