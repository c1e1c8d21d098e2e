package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import app.live.event.LiveEvents.UpdateRedPacketStatusEvent

/**
 * Broadcasts status 4 for the packet id, dismisses the dialog, and then opens the details dialog
 * for the same id.
 */
fun RedPacketOpenCoroutine(id: String, dialog: RedPacketDialog) {
    sendEvent(UpdateRedPacketStatusEvent(id, 4))
    dialog.dismissSafe()
    dialog.openRedPacketDetailsDialog(id)

}
