/*
 * Fetches the weekly game ranking for a RankFragment on the IO dispatcher and waits for it, then
 * posts the jackpot, remaining seconds, top three entries, remaining entries and the user's own
 * rank into the fragment's view model.
 */
package com.calmedor.live.modules.rank.ui.fragment

import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.Post
import ranking.RankGameConfigModel
import ranking.RankTop3Model

internal suspend fun CoroutineScope.AllRankLoader(fragment: RankFragment) {
    com.drake.net.internal.NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            Post<RankGameConfigModel?>("/game/gameRank") {
                applyRankParams(fragment, this)
            }.await()
        }
    ).await()
        .also {
            fragment.vm.diamond.postValue(it?.jackpot ?: 0L)
            fragment.vm.senconds.postValue(it?.remainingSeconds ?: 0L)
            fragment.vm.top3.postValue(
                it?.ranking?.take(3)
                    ?.map { value -> RankTop3Model(value.totalBet, value.userId, value.nickname, value.headimgurl) }
                    ?: emptyList())
            // drop(3) pairs with take(3) above: a five-entry ranking puts entries one to three
            // into top3 and entries four and five here, and a ranking of three or fewer leaves
            // this list empty.
            fragment.vm.list.postValue(it?.ranking?.drop(3) ?: emptyList())
            fragment.vm.self.postValue(it?.userRank)
        }
}

private fun applyRankParams(x: RankFragment, request: BodyRequest) {
    request.param("gameType", "")
    request.param("dateType", "week")
    // selectedIndex 0 sends offset 0 and 1 sends -1, and any other index throws
    // IndexOutOfBoundsException.
    request.param("dateOffset", listOf("0", "-1")[x.selectedIndex])
}
