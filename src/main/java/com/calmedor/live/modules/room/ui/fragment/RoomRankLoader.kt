/*
 * Loads the ranking for a RoomCharmRankFragment and fills its list. The caller's own entry is
 * broadcast as RoomRankSelfEvent, the first three entries become one podium row, and the rest
 * follow as plain rows.
 */
package com.calmedor.live.modules.room.ui.fragment

import com.drake.brv.utils.models
import com.drake.channel.sendEvent
import com.drake.net.Post
import event4.RoomRankSelfEvent
import kotlinx.coroutines.CoroutineScope
import app.weldelin.CpTop3Model
import ranking.RankModel

internal suspend fun CoroutineScope.loadRankList(
    fragment: RoomCharmRankFragment,
    params: Triple<String, Int, String>
) {
    val result = Post<RankModel?>("/room_rank/ranking") {
        param("class", 1)
        param("type", params.second)
        param("tm", params.third)
    }.await()

    val user = result?.user
    sendEvent(RoomRankSelfEvent(user))
    fragment.binding.mRecyclerView.models = emptyList()
    val list = ArrayList<Any>()
    // A null result or list gives an empty podium. For example, seven entries give a podium of
    // three, then four rows, then three blank strings, nine items in all.
    val topThree = result?.list?.take(3) ?: emptyList()
    val top3Model = CpTop3Model(topThree)
    val tailList = result?.list?.drop(3) ?: emptyList()
    list.add(top3Model)
    if (tailList.isNotEmpty()) {
        list.addAll(tailList)
    }
    list.add("")
    list.add("")
    list.add("")
    fragment.binding.mPageRefreshLayout.addData(
        list,
        isEmpty = { list.isEmpty() },
        hasMore = { list.isNotEmpty() }
    )
}
