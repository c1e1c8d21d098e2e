/*
 * Creates a red packet dialog with the room red packet model stored in its arguments under the key
 * data.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf
import com.calmedor.live.modules.live.im.model.RoomRedPacketModel

object RedPacketDialogFactory {
    fun getInstance(data: RoomRedPacketModel): RedPacketDialog {
        val fragment = RedPacketDialog()
        fragment.arguments=bundleOf(
            "data" to data
        )
        return fragment
    }
}
