package com.calmedor.live.modules.main.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import event.ConfirmClickListener
import kotlinx.coroutines.CoroutineScope

inline suspend fun CoroutineScope.channelEventFilter(
    tags: Array<String>,
    crossinline block: suspend CoroutineScope.(ConfirmClickListener) -> Unit
) {
    val iterator = D_2.JM()
    while (iterator.hasNext()) {
        val msg = iterator.next()
        val event = msg.event
        // Events of other types are skipped.
        if (event is ConfirmClickListener) {
            // An empty tags array accepts every tag; otherwise only listed tags reach the block.
            if (tags.isEmpty() || tags.contains(msg.tag)) {
                block(this, event)
            }
        }
    }
}
