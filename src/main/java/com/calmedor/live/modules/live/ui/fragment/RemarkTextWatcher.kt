/*
 * Fetches one page of room members for RoomMemberFragment at the layout's current index and
 * appends it to the page refresh layout. Type 2 requests player rankings as a list; other types
 * request a RoomUserModel and use its userList.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import app.room.model.RoomUserModel
import app.room.model.PlayerModel

/**
 * 房间成员列表分页加载
 */
class RemarkTextWatcher(
    private val fragment: RoomMemberFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = fragment.binding.mPageRefreshLayout.index

        val userList = if (fragment.type != 2) {
            val path = if (fragment.type == 1) "/room/vipList" else "/room/fjzxnum"
            scope.Post<RoomUserModel?>(path, null) {
                param("room_id", fragment.roomId)
                param("page", index)
            }.await()?.userList ?: emptyList()
        } else {
            scope.Post<List<PlayerModel>?>("/game_commission/player_rankings", null) {
                param("room_id", fragment.roomId)
                param("page", index)
            }.await() ?: emptyList()
        }

        // Null responses become empty lists, and any non-empty page reports more data, so paging
        // stops only after an empty page.
        fragment.binding.mPageRefreshLayout.addData(
            userList,
            isEmpty = { userList.isEmpty() },
            hasMore = { userList.isNotEmpty() }
        )
    }
}
