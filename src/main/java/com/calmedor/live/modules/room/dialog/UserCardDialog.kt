/*
 * Shows a follow prompt built from RoomFollowTipsDialogBinding. The avatar is applied each time
 * the dialog is shown. The close, follow and leave buttons are wired once at creation with
 * debounced clicks, and they either dismiss the dialog or call the RoomFollowListener.
 */
package com.calmedor.live.modules.room.dialog

import app.ui.binding.RoomFollowTipsDialogBinding
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.live.dialog.LiveFollowDialogListener

class UserCardDialog : BaseBindingDialog<RoomFollowTipsDialogBinding>(
    RoomFollowTipsDialogBinding::inflate) {

    var avatar: String? = null
    /**
     * Must be set before the dialog is shown; follow and leave clicks do nothing while it is null.
     */
    var listener: RoomFollowListener? = null

    override fun onShowDialog() {
        binding?.mAvatar?.setUserAvatar(avatar)
    }

    override fun onCreateDialog() {
        binding?.apply {
            mClose.setDebouncedOnClickListener { closeDialog() }
            mFollow.setDebouncedOnClickListener { followUser() }
            mLeave.setDebouncedOnClickListener { leaveRoom() }
        }
    }


    override fun onDismissDialog() {
        // The listener is cleared on dismiss, so a reused dialog needs it set again.
        listener = null
        super.onDismissDialog()
    }


    private fun closeDialog() {
        dismissSafe()
    }

    /**
     * 关注主播
     */
    private fun followUser() {
        listener?.follow()
    }

    /**
     * 离开房间
     */
    private fun leaveRoom() {
        listener?.leave()
    }


}
