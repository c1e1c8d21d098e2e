/*
 * Handles a dynamic emoji event by passing its data straight to the mic seat fragment, which shows
 * the emoji.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.live.event.LiveEvents.LiveShowDynamicEmojiEvent as DynamicEmojiEvent
import kotlinx.coroutines.CoroutineScope

class EmojiDataHandler2(private val fragment: MicSeatFragment) {

    suspend fun invoke(scope: CoroutineScope, event: DynamicEmojiEvent) {
        fragment.showDynamicEmoji(event.data)
    }

}
