/*
 * Shows a top-gravity dialog that lets the user close it, finish the live room activity, quit the
 * room or, for the master, dismiss the room. It reads room data and role from the
 * LiveRoomViewModel shared with the activity. Quitting branches on host status, first-visit follow
 * state and role, opening a confirmation or a follow card before exiting. The actual exit is
 * delegated to a callback set by the owner and cleared on destroy.
 */
package com.calmedor.live.modules.live.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNet
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.live.utils.RoleType
import com.calmedor.live.modules.room.dialog.UserCardDialog
import com.calmedor.live.modules.room.dialog.RoomFollowListener
import com.calmedor.live.common.dialog.DialogClickListener
import com.drake.net.Post
import app.ui.binding.RoomCloseDialogBinding

class LiveRoomDialog : BaseBindingDialog<RoomCloseDialogBinding>(RoomCloseDialogInflater, Gravity.TOP, -1, -1) {

    companion object {}

    /**
     * Scoped to the host activity, so the dialog reads the same room data and role as the room
     * screen.
     */
    private val vm by activityViewModels<LiveRoomViewModel>()

    /**
     * Set by the owner; exitRoom only invokes it, so with no callback set, quitting does nothing.
     */
    var callback: (() -> Unit)? = null

    override fun onCreateDialog() {
        binding?.run {
            mLayout.setDebouncedOnClickListener { onDismissClicked() }
            mMinRoom.setDebouncedOnClickListener { onFinishClicked() }
            mCloseRoom.setDebouncedOnClickListener { onQuitRoomClicked() }
            mDismissRoom.setDebouncedOnClickListener { onDismissRoomClicked() }
        }
    }

    override fun onDestroy() {
        callback = null
        super.onDestroy()
    }

    override fun onShowDialog() {
        // The dismiss controls appear only when the room data marks the user as master; null data
        // hides them.
        val visibility = if (vm.data.value?.isMaster == true) View.VISIBLE else View.GONE
        binding?.run {
            mDismissRoom?.visibility = visibility
            mDismissTips?.visibility = visibility
        }
    }

    private fun onDismissClicked() {
        dismissSafe()
    }

    private fun onFinishClicked() {
        dismissSafe()
        // Closes the dialog first, then finishes the live room activity through ActivityUtils.
        ActivityUtils.finishActivity(LiveRoomActivity::class.java)
    }

    private fun onQuitRoomClicked() {
        val data = vm.data.value
        // With no room data loaded there is nothing to confirm, so the owner's exit callback runs
        // directly.
        if (data != null) quitRoom(data) else exitRoom()
    }

    private fun onDismissRoomClicked() {
        dismissRoom()
    }

    /**
     * 是主播就显示取消直播的  非主播就显示关注直播间
     */
    private fun quitRoom(data: LiveModel) {
        if (vm.isHost()) {
            openConfigDialog(StringUtils.getString(R.string.live_stream_end_confirmation)) {
                onQuitConfirmedWithModel(data, it)
            }
        } else if (data.room.isFirstTimeEnter == 1 && data.room.followMaster == 0) {
            // A non-host on a first visit who does not follow the master, for example
            // isFirstTimeEnter 1 and followMaster 0, is offered the follow card instead of leaving
            // at once.
            openFollowDialog(data)
        } else {
            // For everyone else, the ANCHOR role still gets a confirmation and any other role
            // exits immediately.
            when (vm.role.value) {
                RoleType.ANCHOR -> openConfigDialog(StringUtils.getString(R.string.confirm_close_room)) {
                    onQuitConfirmed(it)
                }
                else -> exitRoom()
            }
        }
    }

    private fun onQuitConfirmed(dialog: ConfirmDialog2) {
        exitRoom()
    }

    private fun onQuitConfirmedWithModel(data: LiveModel, dialog: ConfirmDialog2) {
        // Returns early when the fragment is detached or its activity is destroyed, so no request
        // starts once the host is gone.
        if (isDetached || activity?.isDestroyed == true) return
        scopeDialog {
            endLiveStream(data)
        }
    }

    private fun dismissRoom() {
        if (isDetached || activity?.isDestroyed == true) return
        val roomLiveId = vm.data.value?.roomLiveId
        // A null or blank id means there is no room to dismiss, so no request is sent.
        if (roomLiveId.isNullOrBlank()) return
        // An IllegalStateException thrown while launching the scope is swallowed, and the dialog
        // stays open with no message.
        try {
            scopeDialog {
                with(DismissRtcRequest(roomLiveId)) { invoke() }
            }
        } catch (_: IllegalStateException) {
        }
    }

    private fun openFollowDialog(data: LiveModel) {
        activity?.supportFragmentManager?.also {
            UserCardDialog().apply {
                avatar = data.room.headimgurl
                listener = object : RoomFollowListener {
                    override fun follow() {
                        followUser(data.room.roomUserId)
                    }

                    override fun leave() {
                        exitRoom()
                    }
                }
            }.open(it)
        }
    }

    fun followUser(userId: String) {
        // Blank ids are ignored, and the follow response is awaited but its value is not used.
        if (userId.isBlank()) return
        scopeNet {
            Post<Any?>("/user/follow") { param("followed_user_id", userId) }.await()
        }
    }

    private fun openConfigDialog(tips: String, confirm: (ConfirmDialog2) -> Unit) {
        activity?.supportFragmentManager?.also {
            ConfirmDialog2.getInstance(content = tips).apply {
                setOnConfirmListener(object : DialogClickListener {
                    override fun onConfirm(dialog: ConfirmDialog2) {
                        confirm(dialog)
                    }

                    override fun onCancel(dialog: ConfirmDialog2) {}
                })
            }.open(it)
        }
    }

    fun exitRoom() {
        callback?.invoke()
    }

}
