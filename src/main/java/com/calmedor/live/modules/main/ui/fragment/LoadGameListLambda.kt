/*
 * Suspend function object that fetches the game index and feeds the fragment's paging layout one
 * flat list. Each non-empty section goes in as a title string and the integer 0, then its items.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.blankj.utilcode.util.StringUtils
import com.drake.net.Get
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.RecommendResponse

class LoadGameListLambda(
    private val fragment: GameListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request asks for the game index with show_scene 3, and a null body leaves the list
        // empty.
        val recommendResponse = scope.Get<RecommendResponse?>("/game/index") {
            param("show_scene", 3)
        }.await()
        // With 2 recommended and 3 other games the list becomes title, 0, r1, r2, 0, title, g1,
        // g2, g3: nine items.
        val list = arrayListOf<Any>()
        recommendResponse?.let {
            if (it.recommend.isNotEmpty()) {
                list.add(StringUtils.getString(R.string.hot_recommend))
                list.add(0)
                list.addAll(it.recommend)
            }
            if (it.list.isNotEmpty()) {
                list.add(0)
                list.add(StringUtils.getString(R.string.more_game))
                list.addAll(it.list)
            }
        }
        // An empty list shows the empty state, and any non-empty page reports that more may
        // follow.
        fragment.binding.mPageRefreshLayout.addData(
            list,
            isEmpty = { list.isEmpty() },
            hasMore = { list.isNotEmpty() }
        )
    }

}
