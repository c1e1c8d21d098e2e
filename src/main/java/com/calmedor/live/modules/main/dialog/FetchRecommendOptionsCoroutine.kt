package com.calmedor.live.modules.main.dialog

import com.drake.net.Post
import com.drake.net.cache.CacheMode
import kotlinx.coroutines.CoroutineScope

/**
 * 读取推荐选项（优先读缓存）并设置到弹窗
 */
suspend fun fetchRecommendOptions(scope: CoroutineScope, dialog: RecommendFilterDialog) {

    val list = scope
        .Post<List<String>>("/friends/recommend_options") {
            // READ serves the cached response without making a network request.
            setCacheMode(CacheMode.READ)
        }.await()
    dialog.setRecommendList(list)
}
