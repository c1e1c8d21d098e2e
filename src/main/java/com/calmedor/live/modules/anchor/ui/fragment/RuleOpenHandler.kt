/*
 * Calls the salary fragment's openRule for a rule-open event, but only when the event type equals
 * "0"; other types are ignored.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import app.events2.OpenRuleEvent as RuleEvent
import kotlinx.coroutines.CoroutineScope

class RuleOpenHandler(private val fragment: AnchorSalaryFragment) {
    suspend fun invoke(coroutineScope: CoroutineScope, event: RuleEvent) {
        if (event.type == "0") {
            // 打开规则
            fragment.openRule()
        }
    }
}
