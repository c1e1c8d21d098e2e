/*
 * Fetches one page of recommended users from /friends/recommend using the fragment's selected
 * type, its filter and this page number, then appends the result to the fragment's refresh layout.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.UserProfile

/**
 * 推荐页面数据加载动作
 * 负责：加载并刷新推荐页面的数据
 */
internal class RecommendPageLoader(
    private val fragment: RecommendFragment,
    private val page: Int
) {
    /**
     * 执行数据加载
     * @param scope 协程作用域
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // 发起异步请求并等待结果，无数据时使用空列表
        val userTabList = scope.Post<List<UserProfile>?>("/friends/recommend") {
            // selectedIndex must be a valid index into types, or this lookup throws.
            param("type",fragment.types[fragment.selectedIndex])
            param("filter",fragment.filter)
            param("page", page)
        }.await() ?: emptyList()
        // A null response counts as an empty list, which marks the page empty and reports no more
        // data.
        fragment.binding.mPageRefreshLayout.addData(
            userTabList,
            isEmpty = { userTabList.isEmpty() },
            hasMore = { userTabList.isNotEmpty() }
        )
    }
}
