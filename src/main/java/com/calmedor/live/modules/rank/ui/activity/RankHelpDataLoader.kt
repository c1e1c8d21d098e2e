/*
 * Posts to the given url with the activity's game type, waits for the reply, then stores its rule
 * and list in the view model. A null reply or null field falls back to an empty rule or empty
 * list.
 */
package com.calmedor.live.modules.rank.ui.activity

import com.drake.net.Post
import kotlinx.coroutines.coroutineScope
import ranking.RankGameRewardConfigModel

suspend fun RankOtherHelpActivity.loadRankHelpData(url: String) {
    val json = coroutineScope {
        Post<RankGameRewardConfigModel?>(url) {
            // type indexes a two-element list, so only 0 and 1 are valid; any other value throws
            // IndexOutOfBoundsException.
            param("gameType", listOf("", "-1")[type])
        }.await()
    }

    vm.setRule(json?.rule ?: "")
    vm.setList(json?.list ?: emptyList())
}
