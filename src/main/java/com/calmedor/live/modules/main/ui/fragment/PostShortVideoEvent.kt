/*
 * Unpacks a short video event into its ID and type and passes both to the fragment.
 */
package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope
import shortvideo.ShortVideoEvent

suspend fun CoroutineScope.postShortVideoEvent(fragment: ShortVideoFragment, event: ShortVideoEvent) {
    fragment.postShortVideoEvent(event.shortVideoId, event.type)
}
