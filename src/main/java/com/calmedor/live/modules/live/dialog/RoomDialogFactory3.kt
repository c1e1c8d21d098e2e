/*
 * Creates a RedPacketListDialog that holds roomId in its fragment arguments under the key
 * "roomId".
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

object RoomDialogFactory3 {

    fun getInstance(roomId: String): RedPacketListDialog {
        val dialog = RedPacketListDialog()
        dialog.arguments = bundleOf("roomId" to roomId)
        return dialog
    }
}
