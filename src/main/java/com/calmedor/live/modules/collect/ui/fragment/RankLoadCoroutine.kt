/*
 * Fetches one ranking by posting the key's second and third values, then stores the caller's own
 * entry on the fragment and its view model. It feeds the refresh layout one list: a row holding
 * the top three entries, then the remaining entries, then four blank string rows.
 */
package com.calmedor.live.modules.collect.ui.fragment

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import ranking.RankModel

object RankCollectHelpers {
    suspend fun CoroutineScope.load(fragment: CollectWealthFragment, key: Triple<String, Int, String>) {
        val data = Post<RankModel?>("/room_rank/ranking") {
            param("class", 2)
            param("type", key.second)
            param("tm", key.third)
        }.await()
        fragment.self = data?.user
        fragment.vm.setSelfWealthRank(data?.user)

        val newList = ArrayList<Any>().apply {
            // With a null response or list, the top row still appears with an empty list.
            add(TopThreeItem(data?.list?.take(3) ?: emptyList()))
            // Keeps entries from index 3 on; a list of five entries leaves indices 3 and 4.
            val rest = data?.list?.filterIndexed { index, _ -> index >= 3 } ?: emptyList()
            if (rest.isNotEmpty()) {
                addAll(rest)
            }
            add("")
            add("")
            add("")
            add("")
        }
        fragment.binding.mPageRefreshLayout.addData(
            newList,
            isEmpty = { newList.isEmpty() },
            hasMore = { newList.isNotEmpty() }
        )
    }
}
