package com.calmedor.live.modules.main.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * Mutes the picked members (ids joined by ",") of the page's group with no end time, then tells
 * the mute list to reload (any String event does) and closes the picker.
 */
class MuteBatchRequestAction(
    private val activity: ChatGroupMuteMemberListActivity,
    private val ids: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.Post<Any?>("/im_group_ctrl/muted_account_batch") {
            param("im_group_id", activity.v2TIMGroupInfo!!.groupID)
            param("user_ids", ids)
            // Tencent IM's "forever" mute time in seconds; 0 lifts a mute (MuteUserCoroutine).
            param("mute_time", 4294967295L)
        }.await()
        sendEvent("muted")
        activity.finish()
    }
}
