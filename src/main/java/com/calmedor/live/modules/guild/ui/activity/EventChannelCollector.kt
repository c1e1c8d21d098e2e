/*
 * Collects events from a channel iterator and runs block on the given scope for each
 * GuildInfoModel whose tag is accepted, looping until the iterator reports no next message.
 */
package com.calmedor.live.modules.guild.ui.activity

import events.GuildInfoModel

import kotlinx.coroutines.CoroutineScope
import com.drake.channel.eventIterator

internal class EventChannelCollector(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(GuildInfoModel) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val iterator = eventIterator()
        while (iterator.hasNext()) {
            val channelMessage = iterator.next()
            val event = channelMessage.event
            if (event is GuildInfoModel) {
                // An empty tags array accepts every tag, so only a non-empty array filters by the
                // message's tag.
                if (tags.isEmpty() || tags.contains(channelMessage.tag)) {
                    scope.block(event)
                }
            }
        }
    }

}
