/*
 * Forwards room events to a VoicePkFragment, calling the adapter's default handling first. Joins
 * reload microphone data for that user, leaves refresh it, and volume reports show the speaking
 * indicator. Role switches act on the local user's IM id and the fragment's view model. A switch
 * to anchor loads the user's microphone slot; any other role clears it and records the user as
 * audience.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.calmedor.live.modules.live.utils.RoleType
import com.calmedor.live.modules.live.utils.RoomEventAdapter

class RoomEventListener2 (
    private val fragment: VoicePkFragment
    ) : RoomEventAdapter() {
        override fun onRemoteUserEnterRoom(imUserId: String) {
            super.onRemoteUserEnterRoom(imUserId)
            fragment.loadMic(imUserId)
        }

        override fun onRemoteUserLeaveRoom(imUserId: String, reason: Int) {
            super.onRemoteUserLeaveRoom(imUserId, reason)
            fragment.updateMic(imUserId)
        }
        override fun onSwitchRole(role: RoleType?) {
            super.onSwitchRole(role)
            val selfUserIdWithIM = fragment.vm.data.value?.selfUserIdWithIM
            // Without a non-blank self id there is no microphone slot to update, so the role
            // change is ignored here.
            if (selfUserIdWithIM.isNullOrBlank()) {
                return
            }
            when (role) {
                RoleType.ANCHOR -> {
                    // The lambda runs only if loading the slot fails, and it returns the local
                    // user to the audience role.
                    fragment.loadMic(selfUserIdWithIM) {
                        // 获取麦位信息失败，回退为观众角色
                        switchRoleToAudience(fragment)
                    }
                }
                else -> {
                    // A null role also takes this branch, so any role that is not ANCHOR clears
                    // the user's microphone and stores AUDIENCE.
                    fragment.updateMic(selfUserIdWithIM)
                    fragment.vm.setRole(RoleType.AUDIENCE)
                }
            }
        }

        override fun onUserVoiceVolume(imUserId: String) {
            super.onUserVoiceVolume(imUserId)
            fragment.showMicrophoneAperture(imUserId)
        }

        companion object {
            private fun switchRoleToAudience(vm:VoicePkFragment) {
                vm.trtc.switchRole(RoleType.AUDIENCE, "onSwitchRole(PK模版->获取麦位信息失败回退观众角色)")
            }
        }

    }
