package com.calmedor.live.modules.anchor.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import kotlinx.coroutines.CoroutineScope

@kotlin.Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "USELESS_CAST", "KotlinRedundantDiagnosticSuppress")
private suspend inline fun CoroutineScope.collectIntroChangeEvents(vararg tags: String, noinline block: suspend CoroutineScope.(app.events2.IntroChangetEvent) -> Unit) {
  val iterator = D_2.JM()
  while (iterator.hasNext()) {
    val message = iterator.next()
    val event = message.event
    if (event is app.events2.IntroChangetEvent) {
      // An empty tag list accepts every message; otherwise only messages with a listed tag reach
      // the block.
      if (tags.isEmpty() || tags.contains(message.tag)) {
        block.invoke(this, event)
      }
    }
  }
}
