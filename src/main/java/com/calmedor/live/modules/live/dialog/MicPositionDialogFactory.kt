/*
 * Creates an IntroDialog whose arguments carry the room id and mic position under the keys
 * "roomId" and "micPosition".
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

class MicPositionDialogFactory {
    companion object {
        fun getInstance(roomId: String, micPosition: Int): IntroDialog {
            return IntroDialog().apply {
                arguments = bundleOf(
                    "roomId" to roomId,
                    "micPosition" to micPosition
                )
            }
        }
    }
}
