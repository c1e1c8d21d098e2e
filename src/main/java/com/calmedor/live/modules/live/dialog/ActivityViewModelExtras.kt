/*
 * Supplies CreationExtras for an activity-scoped ViewModel, preferring the caller's producer
 * result over the activity's defaults.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras(private val extrasProducer: (() -> CreationExtras?)?,private val thisActivityViewModels: Fragment):(() -> CreationExtras?){
    /**
     * A null producer is treated like one that returns null; requireActivity throws when the
     * fragment is detached.
     */
    override fun invoke(): CreationExtras? {
        // 从自定义工厂方法中获取CreationExtras
        val extras = extrasProducer?.invoke()
        // 如果提供了CreationExtras则返回它，否则回退到Activity的CreationExtras
        if (extras != null) return extras
        // 如果自定义CreationExtras为null，使用默认的CreationExtras
        return thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }

}
