package com.calmedor.live.modules.live.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import kotlinx.coroutines.CoroutineScope
import app.live.event.Helper

/**
 * Runs block for each Helper event whose tag matches; an empty tags array accepts every tag.
 */
class TaggedEventCollectorTwo(
    private val tags: Array<out String>,
    private val block: suspend CoroutineScope.(Helper) -> Unit,
) {

    suspend fun run(scope: CoroutineScope) {
        val iterator = D_2.JM()
        while (iterator.hasNext()) {
            val channelMsg = iterator.next()
            when (val msg = channelMsg.event) {
                is Helper -> {
                    // Events of other types pass without effect.
                    if (tags.isEmpty() || tags.contains(channelMsg.tag)) {
                        block.invoke(scope, msg)
                    }
                }
                else -> {}
            }
        }
    }

}
