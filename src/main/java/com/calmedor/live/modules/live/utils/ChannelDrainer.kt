package com.calmedor.live.modules.live.utils

import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.consumeEach

class ChannelDrainer(private val owner: MessageChannelDispatcher) {
    // Consumes the channel and handles every message on the owner's dispatcher.
    suspend fun drain() {
        // Messages are handled one at a time, in order, and the channel is cancelled when this
        // loop ends.
        owner.channel.consumeEach { msg ->
            withContext(owner.dispatcher) {
                owner.dispatch(msg)
            }
        }
    }
}
