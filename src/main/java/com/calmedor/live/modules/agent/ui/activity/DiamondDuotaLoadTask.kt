/*
 * Calls loadDiamondDuota on the activity each time invoke receives a DiamondDuotaEvent.
 */
package com.calmedor.live.modules.agent.ui.activity

import event.AgentEvents
import kotlinx.coroutines.CoroutineScope

/**
 * 收到事件时调用 [AgentActivity.loadDiamondDuota] 重新加载。
 */
class DiamondDuotaLoadTask(private val activity: AgentActivity) {
    suspend operator fun invoke(scope: CoroutineScope, event: AgentEvents.DiamondDuotaEvent) {
        activity.loadDiamondDuota()
    }
}
