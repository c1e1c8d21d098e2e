/*
 * Suspends for 350 ms, then runs ShowFaceLayoutLambda for the dialog on the main thread.
 */
package com.calmedor.live.common.dialog

import com.drake.net.utils.withMain
import kotlinx.coroutines.delay

class DelayedMainAction2(private val dialog: EmojiInputDialog) {
    suspend fun run() {
        delay(350)
        withMain(ShowFaceLayoutLambda(dialog))
    }
}
