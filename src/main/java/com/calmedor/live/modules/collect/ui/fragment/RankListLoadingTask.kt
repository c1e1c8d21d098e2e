/*
 * Posts a ranking request using the Triple's second and third values, suspends for the reply,
 * stores the own-user entry on the owner and its view model, then appends rows to the owner's
 * refresh layout.
 */
package com.calmedor.live.modules.collect.ui.fragment

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import ranking.RankModel

internal class RankListLoadingTask(private val owner: CharmRankFragment, private val params: Triple<String, Int, String>) {
    suspend fun load(coroutineScope: CoroutineScope) {
        val userItems = coroutineScope.Post<RankModel>("/room_rank/ranking") {
            param("class", 1)
            param("type", params.second)
            param("tm", params.third)
        }
        val user = userItems.await()
        owner.self = user?.user
        owner.vm.setSelfCharmRank(user?.user)
        val array = arrayListOf<Any>()
        // With ten entries this yields a TopThreeItem of three, seven rows and four blanks, twelve
        // items; a null reply still gives five.
        val head = user?.list?.take(3) ?: emptyList()
        val body = user?.list?.drop(3) ?: emptyList()
        array.add(TopThreeItem(head))
        if (body.isNotEmpty()) {
            array.addAll(body)
        }
        // trailing placeholder rows
        array.add("")
        array.add("")
        array.add("")
        array.add("")
        owner.binding.mPageRefreshLayout.addData(
            array,
            isEmpty = { array.isEmpty() },
            hasMore = { array.isNotEmpty() }
        )
    }
}
