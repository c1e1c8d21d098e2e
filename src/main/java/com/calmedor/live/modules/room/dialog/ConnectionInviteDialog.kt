/*
 * Bottom-sheet prompt asking the user to accept a camera connection from fromUser, with a
 * countdown shown on the reject button. Callers set fromUser and callback before showing it.
 * Confirming runs callback and then dismisses. Rejecting, or letting the countdown finish,
 * dismisses without running it.
 */
package com.calmedor.live.modules.room.dialog

import app.ui.binding.RoomApplyCameraTipsDialogBinding
import com.blankj.utilcode.util.StringUtils
import com.drake.net.time.Interval
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import java.util.concurrent.TimeUnit
import app.signaling.model.SignalingMicCameraModel.UserModel

class ConnectionInviteDialog : BaseBottomSheetDialog<RoomApplyCameraTipsDialogBinding?>(RoomApplyCameraTipsDialogBinding::inflate) {
    var callback: (() -> Unit)? = null

    var fromUser: UserModel? = null

    override fun onCreateDialog() {
        // Not cancelable, so only the two buttons or the countdown close the dialog.
        setCancelable(false)

        binding?.apply {
            mCancel.setDebouncedOnClickListener { dismissSafe() }
            mConfirm.setDebouncedOnClickListener {
                callback?.invoke()
                dismissSafe()
            }
        }
    }

    override fun onShowDialog() {
        fromUser?.let { user ->
            binding?.apply {
                mTitle?.text = StringUtils.getString(R.string.connection_open_your_camera, user.nickname)
            }
        }

        // 从 10 秒倒计时到 1 秒
        Interval(1, 1, TimeUnit.SECONDS, 10)
            .life(this)
                .subscribe {
                    // Each tick writes the remaining count with an S suffix, for example 10S, into
                    // the reject button.
                    binding?.mCancel?.text = StringUtils.getString(R.string.chat_connection_invite_reject, "${it}S")
                }
                .finish { dismissSafe() } // 倒计时结束
                .start()
    }

    override fun onDismissDialog() {
        // Cleared on dismiss so the dialog stops holding the caller's callback.
        callback = null
        super.onDismissDialog()
    }
}
