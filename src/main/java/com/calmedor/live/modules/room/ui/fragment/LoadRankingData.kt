package com.calmedor.live.modules.room.ui.fragment

import com.drake.brv.utils.models
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import app.weldelin.CpTop3Model
import event4.RoomRankSelfEvent
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import ranking.RankModel

internal class LoadRankingData(private val fragment: RoomRankFragment, private val params: Triple<String, Int, String>) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // The fresh SupervisorJob replaces the scope's job, so this request runs on IO outside the
        // caller's job.
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequestTask("/room_rank/ranking", null) { request: BodyRequest ->
                request.param("class", 2)
                request.param("type", params.second)
                request.param("tm", params.third)
                request.param("room_id", fragment.roomId)
            }
        })
        val data: RankModel? = deferred.await()
        sendEvent(RoomRankSelfEvent(data?.user))
        fragment.binding.mRecyclerView.models = emptyList()
        val list = ArrayList<Any?>()
        // The first three entries are shown together as the top-3 header
        val top3 = CpTop3Model(data?.list?.take(3) ?: emptyList())
        // With 5 entries the header takes 3 and 2 rows follow; with 3 or fewer there are no rows.
        val otherList = data?.list?.drop(3) ?: emptyList()
        list.add(top3)
        if (otherList.isNotEmpty()) list.addAll(otherList)
        // Trailing placeholder rows
        list.add("")
        list.add("")
        list.add("")
        // The list always holds the header and three placeholders, so isEmpty is never true; the
        // ranking is not paged, so hasMore is always false.
        fragment.binding.mPageRefreshLayout.addData(list, isEmpty = { list.isEmpty() }, hasMore = { false })
    }
}
