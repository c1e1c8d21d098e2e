package com.calmedor.live.modules.live.ui.fragment

import kotlinx.coroutines.CoroutineScope
import app.live.event.LiveEvents

/**
 * Handles the dynamic-emoji live event by passing its data to the fragment's showDynamicEmoji.
 */
class EmojiDataHandler(private val fragment: VoicePkFragment) {
    suspend fun handle(scope: CoroutineScope, event: LiveEvents.LiveShowDynamicEmojiEvent) {
        fragment.showDynamicEmoji(event.data)
    }
}
