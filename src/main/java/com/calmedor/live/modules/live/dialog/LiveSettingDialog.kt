/*
 * Bottom sheet with three switches for a live room's camera access, default video and default mute
 * settings, kept in step with the activity-scoped LiveRoomViewModel. A change to a switch fires
 * its checked-change listener, which posts the new value (1 on, 2 off) for the current room.
 * Values observed from the view model are written back with the no-event setter, so they never
 * trigger a request. The room type from vm.attr decides whether the two video switches are
 * visible.
 */
package com.calmedor.live.modules.live.dialog

import android.view.View
import androidx.fragment.app.activityViewModels
import com.drake.net.utils.scopeDialog
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.live.utils.LiveType
import app.ui.binding.DialogLiveVoiceVideoPermissionBinding

class LiveSettingDialog :BaseBottomSheetDialog<DialogLiveVoiceVideoPermissionBinding>(DialogLiveVoiceVideoPermissionBinding::inflate) {

    companion object {}

    /**
     * activityViewModels shares the instance with the hosting activity, so the room data and
     * settings here are the same ones the room screen holds.
     */
    private val vm by activityViewModels<LiveRoomViewModel>()
    override fun onShowDialog() {
    }

    override fun onCreateDialog() {
        binding?.apply {
            mOpenCamera.setDebouncedOnClickListener {
                toggleOpenCamera(this@apply)
            }
            mDefaultVideo.setDebouncedOnClickListener {
                toggleDefaultVideo(this@apply)
            }
            mDefaultMute.setDebouncedOnClickListener {
                toggleDefaultMute(this@apply)
            }
            // Each checked change from a toggle or a touch sends one server update; view-model
            // syncs bypass these listeners.
            mOpenCamera.setOnCheckedChangeListener{ _, isChecked ->
                onVideoOpenAccessChecked(isChecked)
            }
            mDefaultVideo.setOnCheckedChangeListener{ _, isChecked ->
                onDefaultVideoChecked(isChecked)
            }
            mDefaultMute.setOnCheckedChangeListener { _, isChecked ->
                onShutMicChecked(isChecked)
            }
        }
        // Observers are bound to the dialog's lifecycle and stop when it is destroyed.
        vm.attr.observe(this) { attr ->
            applyRoomType(attr)
        }
        vm.chatVideoOpenAccess.observe(this) { syncOpenCamera(it) }
        vm.chatVideoDefault.observe(this) { syncDefaultVideo(it) }
        vm.chatShutMicDefault.observe(this) { syncDefaultMute(it) }
    }

    private fun toggleOpenCamera(binding: DialogLiveVoiceVideoPermissionBinding) {
        binding.mOpenCamera.toggle()
    }

    private fun toggleDefaultVideo(binding: DialogLiveVoiceVideoPermissionBinding) {
        binding.mDefaultVideo.toggle()
    }

    private fun toggleDefaultMute(binding: DialogLiveVoiceVideoPermissionBinding) {
        binding.mDefaultMute.toggle()
    }

    private fun applyRoomType(type: String?) {
        binding?.apply {
            // attr must be non-null whenever it is delivered; a null value throws here.
            when (LiveType.fromValue(type!!)) {
                LiveType.VOICE -> {
                    mOpenCamera.visibility = View.GONE
                    mDefaultVideo.visibility = View.GONE
                }
                LiveType.VIDEO -> {
                    mOpenCamera.visibility = View.VISIBLE
                    mDefaultVideo.visibility = View.VISIBLE

                }
                else -> {
                    mOpenCamera.visibility = View.GONE
                    mDefaultVideo.visibility = View.GONE

                }
            }
        }
    }

    private fun syncOpenCamera(value: Int?) {
        // Only 1 counts as on; 2, null or any other value shows the switch off.
        binding?.mOpenCamera?.setCheckedImmediatelyNoEvent(value == 1)
    }

    private fun syncDefaultVideo(value: Int?) {
        binding?.mDefaultVideo?.setCheckedImmediatelyNoEvent(value == 1)
    }

    private fun syncDefaultMute(value: Int?) {
        binding?.mDefaultMute?.setCheckedImmediatelyNoEvent(value == 1)
    }

    // Settings are sent as 1 (on) or 2 (off)
    private fun updateSetting(key: String, value: Int) {
        val roomId = vm.data.value?.roomId
        // With a null or blank room id nothing is sent, and the switch keeps its new checked
        // state.
        if (roomId.isNullOrBlank()) return
        // scopeDialog runs the call in a Net coroutine scope that shows a loading dialog; the
        // setting call is built from room id, key and value, then invoked with this scope.
        scopeDialog {
            UpdateRoomSettingCoroutine(roomId, key, value)(this)
        }
    }

    fun onVideoOpenAccessChecked(isChecked: Boolean) {
        // Example: turning camera access on sends chat_video_open_access with 1, and turning it
        // off sends 2.
        updateSetting("chat_video_open_access", if (isChecked) 1 else 2)
    }

    fun onDefaultVideoChecked(isChecked: Boolean) {
        updateSetting("chat_video_default", if (isChecked) 1 else 2)
    }

    fun onShutMicChecked(isChecked: Boolean) {
        updateSetting("chat_shut_mic_default", if (isChecked) 1 else 2)
    }
}
