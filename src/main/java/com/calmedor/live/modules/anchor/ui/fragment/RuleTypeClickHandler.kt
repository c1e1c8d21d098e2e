/*
 * Calls the fragment's openRule only when the event type is "1"; other types are ignored.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import app.events2.OpenRuleEvent as RuleEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onRuleTypeClick(fragment: AnchorGrowthFragment, ruleEvent: RuleEvent) {
    if (ruleEvent.type == "1") {
        fragment.openRule()
    }
}
