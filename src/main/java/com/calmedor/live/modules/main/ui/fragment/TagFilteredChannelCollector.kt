package com.calmedor.live.modules.main.ui.fragment

import app.state.AppStateEvent
import com.chuckerteam.chucker.internal.support.D_2
import kotlinx.coroutines.CoroutineScope

/**
 * An empty tag list accepts every message; otherwise only listed tags reach block. Other event
 * types are skipped.
 */
internal suspend inline fun CoroutineScope.collect(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(event3: AppStateEvent) -> Unit,
) {
    val iterator = D_2.JM()
    while (iterator.hasNext()) {
        val message = iterator.next()
        (message.event as? AppStateEvent)?.let {
            if (tags.isEmpty() || tags.contains(message.tag))
                block(this, it)
        }
    }
}
