package com.calmedor.live.modules.live.ui.fragment

import com.drake.brv.utils.bindingAdapter
import com.calmedor.live.utils.Logger
import kotlinx.coroutines.CoroutineScope

/** Refreshes the changed rows of the friend and audience lists; a negative position is skipped. */
fun CoroutineScope.refresh(
    friendPos: Int,
    inviteFragment: RoomInviteFragment,
    audiencePos: Int
) {
    // Failures are logged and swallowed; if the friend refresh throws, the audience row is not
    // refreshed either.
    try {
        if (friendPos >= 0) {
            inviteFragment.binding.mFriendList.bindingAdapter.notifyItemChanged(friendPos)
        }
        if (audiencePos >= 0) {
            inviteFragment.binding.mAudienceList.bindingAdapter.notifyItemChanged(
                audiencePos
            )
        }
    } catch (e: Exception) {
        Logger.e("刷新列表异常", e, "邀请连麦")
    }
}
