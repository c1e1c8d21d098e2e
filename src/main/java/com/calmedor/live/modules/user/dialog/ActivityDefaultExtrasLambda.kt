/*
 * Lazily supplies CreationExtras for an activity-scoped ViewModel, using the caller's producer
 * when one is given and otherwise the host activity's defaults.
 */
package com.calmedor.live.modules.user.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ActivityViewModel属性委托实现方法
 */
class ActivityDefaultExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
