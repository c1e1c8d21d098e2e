/*
 * Bottom sheet for a locked live room that offers three actions: change the password, unlock the
 * room, or cancel. Change dismisses this sheet and opens LivePassDialog; unlock sends the current
 * room from the activity-scoped LiveRoomViewModel to editRoom inside scopeDialog. openTipsDialog
 * shows the unlocked notice with its icon.
 */
package com.calmedor.live.modules.live.dialog

import com.calmedor.live.dialog.showBottom
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.StringUtils
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import app.ui.binding.PassChangeDialogBinding

/**
 * 直播间：修改密码 - 解锁直播间 弹窗
 */
class LiveUnlockDialog :
    BaseBottomSheetDialog<PassChangeDialogBinding>(RoomPassChangeBindingInflater) {

    companion object DialogFactory2

    /**
     * Scoped to the host activity, so it shares room data with the activity and its other
     * fragments.
     */
    val vm: LiveRoomViewModel by activityViewModels()

    private fun openLivePassDialog() {
        dismissSafe()
        activity?.supportFragmentManager?.run {
            LivePassDialog().showBottom(this)
        }
    }

    internal fun openTipsDialog() {
        activity?.supportFragmentManager?.run {
            TipDialogFactory.getInstance(
                R.drawable.icon_live_unlock, StringUtils.getString(R.string.live_room_status_unlocked)
            ).open(this)
        }
    }

    private fun updateRoom() {
        // If there is no data or no room yet, tapping unlock does nothing.
        vm.data.value?.room?.apply {
            scopeDialog {
                // 更新房间
                with(EditRoomCoroutine2) { editRoom(this@LiveUnlockDialog, this@apply) }
            }
        }
    }

    override fun onCreateDialog() {
        binding?.run {
            mChange.setDebouncedOnClickListener{
                openLivePassDialog()
            }
            mUnlock.setDebouncedOnClickListener{
                updateRoom()
            }
            mCancel.setDebouncedOnClickListener{
                dismissSafe()
            }
        }
    }

    override fun onShowDialog() {

    }
}
