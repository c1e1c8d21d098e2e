/*
 * Shows a non-cancelable dialog with the image from img and a button labeled with title. The
 * confirm button dismisses the dialog and invokes callback. Both fields are read in onShowDialog,
 * so set them before showing. A ChatGroupInfoChangeEvent received through the channel also
 * dismisses the dialog.
 */
package com.calmedor.live.modules.main.dialog

import app.event.ChannelMessage
import com.drake.channel.receiveEvent
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.RouletteResultDialogBinding
import app.event.ChatGroupInfoChangeEvent

class ConfirmDialog() : BaseBindingDialog<RouletteResultDialogBinding>(RouletteResultDialogBinding::inflate) {
    var title: String=""
    var img: String=""
    var callback: (() -> Unit)? = null

    override fun onCreateDialog() {
        setCancelable(false)
        binding?.mConfirm?.setDebouncedOnClickListener {
            dismissSafe()
            callback?.invoke()

        }
        receiveEvent<ChannelMessage.HandOnEvent> { event ->
            when (event) {
                is ChatGroupInfoChangeEvent -> {
                    dismissSafe()
                }
                else -> {}
            }

        }
    }

    override fun onDismissDialog() {
        // The callback is dropped on every dismiss, so a dialog that is shown again needs a new
        // one.
        callback = null
        super.onDismissDialog()
    }

    override fun onShowDialog() {
        binding?.mWinImage?.loadImage(img)
        binding?.mConfirm?.text = title
    }
}
