/*
 * Loads games for a RoomMenuDialog and shows them in its mGame list. It posts to /game/index on
 * the IO dispatcher and waits for the RecommendResponse. It then builds one flat list in which
 * each non-empty section follows its title string.
 */
package com.calmedor.live.modules.live.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setModels
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import app.chat.model2.RecommendResponse
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class GameListLoadCoroutine(private val dialog: RoomMenuDialog) {

    // 请求参数 show_scene=2
    private fun BodyRequest.applyShowSceneParam() {
        param("show_scene", 2)
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // With SupervisorJob as parent, a failed request does not cancel the caller's scope, but
        // the failure is still thrown at await.
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postObject<RecommendResponse>("/game/index", null) { applyShowSceneParam() }
        })
        val model: RecommendResponse = deferred.await()
        // For example, 2 recommended and 3 listed games give 7 entries: a title, 2 items, a title
        // and 3 items. An empty section adds neither title nor items.
        val list = mutableListOf<Any>()
        if (model.recommend.isNotEmpty()) {
            list.add(StringUtils.getString(R.string.hot_recommend))
            list.addAll(model.recommend)
        }
        if (model.list.isNotEmpty()) {
            //游戏列表
            list.add(StringUtils.getString(R.string.more_game))
            list.addAll(model.list)
        }
        dialog.binding?.mGame?.setModels(list)
    }
}
