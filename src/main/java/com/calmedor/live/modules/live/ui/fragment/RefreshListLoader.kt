/*
 * Redraws the row for one user in both the friend list and the audience list of the invite
 * fragment, then logs how long that took.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.brv.utils.models
import com.drake.net.utils.withMain
import com.calmedor.live.utils.Logger
import app.model.FriendModel2
import app.room.model.RoomUserModel.RoomUser

class RefreshListLoader(
    private val fragment: RoomInviteFragment,
    private val userId: String,
) {
    suspend fun load() {
        val startTime = System.currentTimeMillis()
        // The position is -1 when the list has no models or holds no FriendItem with this userId.
        val i =
            fragment.binding.mFriendList.models
                ?.indexOfFirst { (it as? FriendModel2.FriendItem)?.userId == userId } ?: -1
        val index2 =
            fragment.binding.mAudienceList.models?.filterIsInstance<RoomUser>()
                ?.indexOfFirst { it.userId == userId } ?: -1

        // The lookups run on the calling thread; adapter updates go to the main thread and happen
        // only while the fragment is not detached.
        withMain {
            if (!fragment.isDetached) {
                i.takeIf { it != -1 }?.let { fragment.binding.mFriendList.adapter?.notifyItemChanged(it) }
                index2.takeIf { it != -1 }?.let { fragment.binding.mAudienceList.adapter?.notifyItemChanged(it) }
            }
        }
        val totalTime = System.currentTimeMillis() - startTime
        Logger.d("刷新列表总耗时: ${totalTime}ms", "邀请连麦")
    }
}
