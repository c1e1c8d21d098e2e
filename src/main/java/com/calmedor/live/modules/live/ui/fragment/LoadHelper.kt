/*
 * Coroutine handler that unpacks each RoomVoicePkEvent into its action and params and passes them
 * to VoicePkFragment.handlerVoicePk; the scope is unused.
 */
package com.calmedor.live.modules.live.ui.fragment

import kotlinx.coroutines.CoroutineScope
import event4.RoomVoicePkEvent

/**
 * 语音PK事件处理
 */
class LoadHelper(
    private val fragment: VoicePkFragment
) : suspend (CoroutineScope, RoomVoicePkEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: RoomVoicePkEvent) {
        fragment.handlerVoicePk(event.action, event.params)
    }
}
