package com.calmedor.live.modules.live.dialog

import kotlinx.coroutines.CoroutineScope
import liveevents.LiveChannelEvent

/** Closes [dialog] whenever the event arrives. */
fun dismissSafeLambda(dialog: UserBanDialog): suspend (CoroutineScope, LiveChannelEvent) -> Unit = { _, _ ->
    dialog.dismissSafe()
}
