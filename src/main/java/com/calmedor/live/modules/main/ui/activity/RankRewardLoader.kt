/*
 * Starts one ranking request on the IO dispatcher for each reward group, so all of them run in
 * parallel. It then awaits them in order and stores the first three entries of each result as that
 * group's top three. After every group is filled, it shows the activity's reward groups in the
 * list and switches the refresh layout to content.
 */
package com.calmedor.live.modules.main.ui.activity

import app.model.AvatarFrame
import com.drake.brv.utils.setModels
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.addParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.chat.model2.WeekRankModel

suspend fun CoroutineScope.loadRankRewards(rewardGroup: List<WeekRankModel.RewardsGroup>, mContext: RankPrizeActivity) {
    // 获取每个礼包奖励里面的排行数据
    val deferredList = mutableSetOf<Deferred<List<WeekRankModel.Rank>?>>()
    rewardGroup.forEach { rewardsGroup ->
        val rankRequest = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest<List<WeekRankModel.Rank>>("/room_rank/general_ranking", null) {
                param("channel", rewardsGroup.channel)
                param("type", 2)
                // tabPos 0 sends "c" and 1 sends "last"; any other value throws.
                addParams("tm", listOf("c", "last")[mContext.tabPos], 3, "limit", this)
            }
        })
        deferredList.add(rankRequest)
    }
    deferredList.forEachIndexed { index, deferred ->
        val rankList = deferred.await() ?: emptyList()
        val topThree = WeekRankModel.TopThree()
        topThree.top1 = getRankTop(rankList, 0)
        topThree.top2 = getRankTop(rankList, 1)
        topThree.top3 = getRankTop(rankList, 2)
        rewardGroup[index].ranks = topThree
    }
    mContext.binding.mRecyclerView.setModels(mContext.data?.rewardGroup ?: emptyList())
    mContext.binding.mPageRefreshLayout.showContent()
}

/**
 * When the list is too short, this returns a placeholder with empty strings, score "0" and a
 * default frame. For example, a two-entry list gives a placeholder top3.
 */
private fun getRankTop(list: List<WeekRankModel.Rank>, position: Int): WeekRankModel.RankTop {
    val rankItem = list.getOrNull(position)
    return WeekRankModel.RankTop(
        roomId = rankItem?.roomId ?: "",
        userId = rankItem?.user?.userId ?: "",
        headimgurl = rankItem?.user?.headimgurl ?: "",
        nickname = rankItem?.user?.nickname ?: "",
        score = rankItem?.score ?: "0",
        userCode = rankItem?.user?.userCode ?: "",
        avatarFrame = rankItem?.user?.avatarFrame ?: AvatarFrame()
    )
}
