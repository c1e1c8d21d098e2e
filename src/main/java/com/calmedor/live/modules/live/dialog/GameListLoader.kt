/*
 * Fetches the game index with a POST and flattens the result into one list for the dialog's game
 * recycler. A localized title string is placed before each section that is not empty. The await
 * suspends until the response is converted, and a failure it throws ends load before the list is
 * built.
 */
package com.calmedor.live.modules.live.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.net.Post
import app.chat.model2.RecommendResponse
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object GameListLoader {
    private fun addShowSceneParam(request: com.drake.net.request.BodyRequest) {
        request.param("show_scene", 2)
    }

    suspend fun CoroutineScope.load(dialog: FriendListDialog) {
        val requestDeferred = Post<RecommendResponse>("/game/index") {
                addShowSceneParam(this)
        }
        val deferredResult = requestDeferred.await()

        //推荐游戏和更多游戏前各加一个标题
        val dataList = arrayListOf<Any>()
        // For example, two recommended games and an empty list give [hot title, game1, game2],
        // with no "more" header.
        if (deferredResult.recommend.isNotEmpty()) {
            val hot = StringUtils.getString(R.string.hot_recommend)
            dataList.add(hot)
            dataList.addAll(deferredResult.recommend)
        }
        if (deferredResult.list.isNotEmpty()) {
            val more = StringUtils.getString(R.string.more_game)
            dataList.add(more)
            dataList.addAll(deferredResult.list)
        }

        // If both sections are empty the recycler gets an empty list. A null binding skips the
        // update.
        dialog.binding?.mGame?.models = dataList
    }
}
