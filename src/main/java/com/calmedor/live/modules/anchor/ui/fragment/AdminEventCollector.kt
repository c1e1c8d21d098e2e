package com.calmedor.live.modules.anchor.ui.fragment

import androidx.lifecycle.LifecycleOwner
import com.drake.channel.receiveEvent
import app.events2.OpenRuleEvent as RuleEvent
import kotlinx.coroutines.CoroutineScope

/** Runs [block] for every [RuleEvents.RuleEvent] sent with one of [tags], or with any tag when none are given. */
fun LifecycleOwner.collectAdminEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(event: RuleEvent) -> Unit
) = receiveEvent<RuleEvent>(*tags, block = block)
