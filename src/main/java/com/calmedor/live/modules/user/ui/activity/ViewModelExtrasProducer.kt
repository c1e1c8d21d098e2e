/*
 * Supplies view-model creation extras on demand; the activity's default extras are used only when
 * no producer was given.
 */
package com.calmedor.live.modules.user.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer
                ?.invoke()                // 先使用自定义
                ?: activity.defaultViewModelCreationExtras // 否则用默认
    }
}
