/*
 * Posts the mute-all setting for the activity's group to the server on an IO coroutine and waits
 * for the reply. It then copies the same value into the activity's local group info.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class GroupMuteAllUpdater(
    private val activity: ChatGroupMuteListActivity,
    private val muteAllMember: String
) {

    suspend operator fun CoroutineScope.invoke() {
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest<Any>("/im_group_ctrl/modify_info", null) {
                param("im_group_id", activity.v2TIMGroupInfo!!.groupID)
                param("mute_all_member", muteAllMember)
            }
        }).await()
        // This runs only after await returns normally, so a failed request leaves the local value
        // unchanged.
        activity.v2TIMGroupInfo?.muteAllMember = muteAllMember
    }
}
