/*
 * Shows a bottom sheet inviting the user onto the mic, with the avatar from data and a ten-second
 * countdown on the reject button. Confirming runs callback and then dismisses; rejecting or
 * letting the countdown finish dismisses without it. Set data and callback before the dialog is
 * shown.
 */
package com.calmedor.live.modules.live.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.net.time.Interval
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.DialogLiveInviteUpMicBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.signaling.model.SignalingInviteUpMicModel
import java.util.concurrent.TimeUnit

class ConnectionInviteDialog : BaseBottomSheetDialog<DialogLiveInviteUpMicBinding>(
    InviteUpMicDialogInflater
) {

    var data: SignalingInviteUpMicModel? = null
    var callback: (() -> Unit)? = null

    private var interval: Interval? = null

    override fun onCreateDialog() {
        // Blocks back press and outside taps, so only the two buttons or the timer close it.
        setCancelable(false)
        binding?.mCancel?.setDebouncedOnClickListener {
            dismissSafe()
        }

        binding?.mConfirm?.setDebouncedOnClickListener {
            callback?.invoke()
            dismissSafe()
        }
    }

    override fun onDismissDialog() {
        // Drops the caller's lambda so the dialog holds no reference to it after closing.
        callback = null
        super.onDismissDialog()
    }

    /**
     * Fills the avatar from data, then starts a countdown bound to this dialog's lifecycle; each
     * tick writes the remaining seconds, e.g. "10S" then "9S", into the reject label.
     */
    override fun onShowDialog() {
        binding?.mAvatar?.setUserAvatar(data?.room?.headimgurl)
        // Counts down from 10 to 1 second, then closes the dialog
        interval = Interval(1, 1, TimeUnit.SECONDS, 10)
            .life(this)
            .subscribe { l ->
                binding?.mCancel?.text = StringUtils.getString(R.string.chat_connection_invite_reject, "${l}S")
            }
            .finish {
                // Expiry dismisses without invoking callback, the same as pressing cancel.
                dismissSafe()
            }.start()
    }

    companion object
}
