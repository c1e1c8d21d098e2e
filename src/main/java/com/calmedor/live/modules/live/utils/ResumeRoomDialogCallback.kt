/*
 * Handles the resume-room confirmation dialog: cancel runs the default handling and then quits the
 * room, while confirm dismisses the dialog, logs, and reopens the stored room id with reporting
 * set.
 */
package com.calmedor.live.modules.live.utils

import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener
import com.calmedor.live.utils.Logger

class ResumeRoomDialogCallback(
    private val service: TrtcRoomService,
    private val roomId: String?
) : DialogClickListener {
    override fun onCancel(dialog: ConfirmDialog2) {
        super.onCancel(dialog)
        service.quitRoom()
    }

    override fun onConfirm(dialog: ConfirmDialog2) {
        dialog.dismissSafe()
        Logger.i("恢复房间 roomId=${roomId}", "房间服务")
        service.openRoom(
            roomId = roomId,
            reporting = true
        )
    }
}
