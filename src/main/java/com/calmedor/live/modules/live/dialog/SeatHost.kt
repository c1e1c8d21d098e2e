/*
 * Lets the room host switch two mic-application settings in a bottom sheet, sending each change to
 * the server and mirroring the current values from the shared view model. Checked-change listeners
 * post the new value with the room id, while view-model observers set the switches to the server's
 * values.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.activityViewModels
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import app.ui.binding.DialogRoomConnectionSettingBinding

class SeatHost : BaseBottomSheetDialog<DialogRoomConnectionSettingBinding>(DialogRoomConnectionSettingBinding::inflate) {
    /**
     * Shared with the host activity, so room data and both settings come from the same instance.
     */
    private val vm: LiveRoomViewModel by activityViewModels()

    override fun onCreateDialog() {
        binding?.apply {
            mAudienceApply.setDebouncedOnClickListener { mAudienceApply.toggle() }
            mOnlyFansApply.setDebouncedOnClickListener { mOnlyFansApply.toggle() }
            // The server expects 1 for on and 2 for off, so unchecking posts
            // chat_up_mic_apply_enabled=2.
            mAudienceApply.setOnCheckedChangeListener { _, isChecked ->
                updateSetting("chat_up_mic_apply_enabled", if (isChecked) 1 else 2)
            }
            mOnlyFansApply.setOnCheckedChangeListener { _, isChecked ->
                updateSetting("chat_up_mic_only_fans", if (isChecked) 1 else 2)
            }
        }
        // Only a value of exactly 1 shows as checked; 2, or any other value, leaves the switch
        // unchecked.
        vm.chatUpMicApplyEnabled.observe(this) { enabled ->
            binding?.mAudienceApply?.setCheckedImmediatelyNoEvent(enabled == 1)
        }
        vm.chatUpMicOnlyFans.observe(this) { onlyFans ->
            binding?.mOnlyFansApply?.setCheckedImmediatelyNoEvent(onlyFans == 1)
        }
    }

    private fun updateSetting(key: String, value: Int) {
        val roomId = vm.data.value?.roomId
        // With no room id, nothing is sent, and the switch keeps its new state without being
        // saved.
        if (roomId.isNullOrBlank()) return
        scopeNetLife {
            Post<String>("front/room/update_setting_live") {
                json(
                    "room_id" to roomId,
                    key to value
                )
            }
        }
    }

    override fun onShowDialog() {
    }
}
