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
            // READ_THEN_REQUEST serves the cached response, falling back to a network request when nothing is cached.
            setCacheMode(CacheMode.READ_THEN_REQUEST)
        }.await()
    dialog.setRecommendList(list)
}
