/*
 * Fetches the user's friend list with one POST to /user/userFriend and hands the invite fragment's
 * view model only those friends who are not already in this room. loadFriends suspends in the
 * caller's scope until the response arrives, and a null response leaves the view model unchanged.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import app.model.FriendModel2

/**
 * 加载房内可邀请的好友列表并过滤。
 */
internal class FriendListLoader(
    private val roomInviteFragment: RoomInviteFragment,
    private val roomId: String,
) {
    suspend fun loadFriends(scope: CoroutineScope) {
        val friends =
            scope.Post<FriendModel2?>("/user/userFriend") {
                configureParams(this)
            }.await()

        friends?.let { friendModel ->
            // 过滤掉已经在这个房间中的好友
            val filteredList =
                friendModel.list.filter { friend ->
                    friend.room?.roomId != roomId
                }
            roomInviteFragment.inviteViewModel.setFriend(filteredList)
        }
    }

    /**
     * Both params are fixed, so every call requests the same page.
     */
    private fun configureParams(request: com.drake.net.request.BaseRequest) {
        request.param("type", 1)
        request.param("page", 1)
    }
}
