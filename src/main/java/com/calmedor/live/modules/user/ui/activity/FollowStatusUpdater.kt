/*
 * Applies a follow-status event to the user shown on UserMoreActivity by changing that user
 * through the view model's updateData, and only when the IDs match.
 */
package com.calmedor.live.modules.user.ui.activity

import app.events.UserFollowEvent
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.UserInfoModel

/**
 * 处理关注状态变更事件。
 *
 * 只有事件中的用户 ID 与页面当前展示的用户一致时，才通过 `UserMoreViewModel.updateData`
 * 更新该用户的关注状态；取消关注（状态为 0）时同时把对应的权限值重置为 0。
 */
class FollowStatusUpdater(private val activity: UserMoreActivity) {
    
    suspend operator fun invoke(scope: CoroutineScope, follow: UserFollowEvent) {
        val userInfo = activity.vm.user.value
        val userId = userInfo?.userId
        // A null or blank current ID never matches, so events that arrive before the user has
        // loaded are dropped.
        if (userId != null && !userId.isBlank() && follow.userId == userId) {
            activity.vm.updateData { applyFollowStatus(follow, it) }
        }
    }

    companion object {
        private fun applyFollowStatus(follow: UserFollowEvent, user: UserInfoModel) {
            user.follow = follow.status
            if (follow.status == 0) {
                user.permission = user.permission.copy(friends = 0)
            }
        }
    }
}
