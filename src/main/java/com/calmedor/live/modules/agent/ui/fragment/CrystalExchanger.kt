/*
 * Posts a crystal amount to the exchange endpoint and waits for the reply, then shows a success
 * toast and runs the callback. Its suspend function type lets it be passed directly as a coroutine
 * scope block.
 */
package com.calmedor.live.modules.agent.ui.fragment

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import app.event3.ToastEvent

/**
 * 水晶兑换
 */
class CrystalExchanger(
    private val callback: () -> Unit,
    private val crystal: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        scope.Post<String>("/agent/crystal_exchange_diamond_quato") {
            param("crystal", crystal)
        }.await()

        // This line is reached only when await returns without throwing.
        sendEvent(ToastEvent(R.string.exchange_successful))
        callback()
    }
}
