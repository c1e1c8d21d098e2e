/*
 * Returns the given producer's extras when a producer exists, and otherwise the activity's default
 * ViewModel creation extras.
 */
package com.calmedor.live.modules.guild.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun LoadDataTask(
    extrasProducer: (() -> CreationExtras)?,
    activity: ComponentActivity
): CreationExtras {
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
