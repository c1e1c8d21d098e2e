/*
 * Handles confirmation of a chat layout choice by saving the value under the chat_layout setting;
 * the callback passed to updateSetting then closes both dialogs and broadcasts a layout-changed
 * event.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.dialog.DialogClickListener
import event.ChatLayoutChangedEvent

class ChatLayoutConfirmListener(
    private val settingsDialog: ChatSettingsDialog,
    private val value: Int,
    private val applyDialog: ConfirmDialog2
) : DialogClickListener {

    override fun onConfirm(dialog: ConfirmDialog2) {
        settingsDialog.updateSetting("chat_layout", value) {
            dismissBothDialogs(dialog, applyDialog)
        }
    }

    /**
     * dialogA is the dialog whose confirm was clicked; dialogB is the one given at construction.
     */
    private fun dismissBothDialogs(
        dialogA: ConfirmDialog2,
        dialogB: ConfirmDialog2
    ) {
        dialogA.dismissSafe()
        dialogB.dismissSafe()
        sendEvent(ChatLayoutChangedEvent())
    }
}
