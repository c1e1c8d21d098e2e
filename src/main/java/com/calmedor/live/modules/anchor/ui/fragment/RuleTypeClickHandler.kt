package com.calmedor.live.modules.anchor.ui.fragment

import com.calmedor.live.modules.anchor.ui.fragment.RuleEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onRuleTypeClick(fragment: AnchorGrowthFragment, ruleEvent: RuleEvent) {
    // Only type "1" opens the rule; other types are ignored.
    if (ruleEvent.type == "1") {
        fragment.openRule()
    }
}
