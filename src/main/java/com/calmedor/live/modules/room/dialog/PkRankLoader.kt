/*
 * Fetches the PK contribution ranking for the host dialog's room and fills that dialog with the
 * ranking of its own team. The first three entries go into the fixed podium views as avatar,
 * nickname and a diamond-prefixed score. Every entry after the third goes to the recycler list.
 * The function reads roomId, teamNum, binding and activity from the host.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.brv.utils.models
import com.drake.net.Post
import com.drake.spannable.addSpan
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmount
import kotlinx.coroutines.CoroutineScope
import app.room.model.TeamResultModel

suspend fun CoroutineScope.loadPkRank(host: PkContributionDialog) {
    val ranks = Post<List<TeamResultModel>>("/room_play/pk_rank") {
        param("room_id", host.roomId)
    }.await()
    // If no team matches teamNum, or its rankList is null, the podium shows three blank entries
    // and the list stays empty.
    val rankItems = ranks.firstOrNull { it.teamNum == host.teamNum }?.rankList ?: emptyList()
    val topItems = rankItems.take(3).toMutableList()
    // Without any ranking the three podium places are still shown, left empty
    if (topItems.isEmpty()) {
        repeat(3) {
            topItems.add(TeamResultModel.TeamRankEntry())
        }
    }
    host.binding?.apply {
        val context = host.activity
        for ((i, topItem) in topItems.withIndex()) {
            // topItems holds one to three entries, so i never exceeds 2 and this three-element
            // lookup stays in range.
            val first = listOf(
                Triple(
                    mTop1Avatar,
                    mTop1Nickname,
                    mTop1ContributionTips,
                ), Triple(
                    mTop2Avatar,
                    mTop2Nickname,
                    mTop2ContributionTips,
                ), Triple(
                    mTop3Avatar,
                    mTop3Nickname,
                    mTop3ContributionTips,
                ),
            )[i]
            first.first.loadImage(topItem.user?.headimgurl)
            first.second.text = topItem.user?.nickname
            val value = topItem.score.formatAsAmount()
            // CenterImageSpan needs a context, so without an activity the score views keep their
            // previous text.
            if (context != null) {
                first.third.text = "".addSpan(
                    "image", CenterImageSpan(
                        context, R.mipmap.ic_icon_diamond
                    ).setDrawableSize(16.dp).setMarginHorizontal(2.dp)
                ).addSpan(value)
            }
        }
    }
    // Fourth place onward, so a ranking of five entries puts two rows in the list.
    host.binding?.mRecyclerView?.models = rankItems.drop(3)
}
