/*
 * Fetches the invite ranking for one date type and spreads it over the fragment: an event carrying
 * the data, the three top-rank headers and the list.
 */
package com.calmedor.live.modules.invite.ui.fragment

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class RankDataLoader(private val owner: InviteRankFragment, private val dateType: Int) {

    suspend fun load(scope: CoroutineScope) {
        // The SupervisorJob replaces the scope's job as parent, so the request is not cancelled
        // with the scope; a failure still surfaces through await.
        val xd = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            InviteRankRequest("/invite/rank") {
                putDateType(dateType)
            }
        }).await()
        val list = xd?.list ?: emptyList()
        // The event is sent even when the data is null or empty; the ranking screen keeps it at
        // its tab index (0 yesterday, 1 today).
        sendEvent(Pair(if (owner.type == "DAY") 1 else 0, xd))

        // getOrNull gives null to headers past the end, e.g. two entries leave the third header
        // with null.
        listOf(owner.binding.mHeaderLayout.mRankTop1, owner.binding.mHeaderLayout.mRankTop2, owner.binding.mHeaderLayout.mRankTop3).forEachIndexed { index, anchor ->
            anchor.setUser(xd?.list?.getOrNull(index), owner.frames[index])
        }

        // Both isEmpty and hasMore follow whether any entries came back.
        owner.binding.mPageRefreshLayout.addData(list, isEmpty = { list.isEmpty() }, hasMore = { list.isNotEmpty() })
    }

    private fun BodyRequest.putDateType(dateType: Int) {
        param("date_type", dateType)
    }
}
