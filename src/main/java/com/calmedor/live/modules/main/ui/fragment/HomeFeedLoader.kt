/*
 * Builds each page of the home room list. The room request and, on page one, the banner request
 * are both started in the given scope, and both are awaited before anything is shown. Page one
 * also clears the separate popular list. The rows, with any banner model added, are then appended
 * to the refresh layout.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.models
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import app.chat.model2.CommonBannerModel
import app.chat.model2.PopularRoomModel
import kotlinx.coroutines.CoroutineScope

/**
 * 首页列表加载流程：分页参数、第一页时并行请求轮播、PopularBanner 插入与刷新回调。
 */
internal class HomeFeedLoader(
    private val fragment: HomeVoiceFragment
) {

    suspend fun load(coroutineScope: CoroutineScope) {
        // The index is read once, so both requests and both page-one checks use the same value.
        val pageIndex = fragment.binding.mPageRefreshLayout.index
        val listDeferred = coroutineScope.Post<List<PopularRoomModel>?>("/home/is_popular") {
            applyPageParams(pageIndex, fragment, this)
        }
        // 只有第一页才请求轮播
        val bannerDeferred = if (pageIndex == 1) {
            coroutineScope.Post<List<CommonBannerModel>?>("/home/carousel") {
                applyChannelParams(this)
            }
        } else {
            null
        }

        val banners = bannerDeferred?.await() ?: emptyList<CommonBannerModel>()
        val result = listDeferred.await() ?: emptyList<PopularRoomModel>()

        if (pageIndex == 1) {
            fragment.binding.mPopular.models = emptyList<Any>()
        }

        val data = arrayListOf<Any?>()
        data.addAll(result)
        if (banners.isNotEmpty()) {
            // 轮播插在第 7 项，不足时追加到末尾
            if (data.size > 6) {
                data.add(6, PopularBanner(banners))
            } else {
                data.add(PopularBanner(banners))
            }
        }
        fragment.binding.mPageRefreshLayout.addData(
            data,
            isEmpty = { data.isEmpty() },
            hasMore = { data.isNotEmpty() },
        )
    }

    private fun applyPageParams(pageIndex: Int, fragment: HomeVoiceFragment, builder: BodyRequest) {
        builder.param("page", pageIndex)
        builder.param("cate_attr", "chat")
        val country = fragment.country
        // A blank country is left out of the request.
        if (country.isNotBlank()) {
            builder.param("country", country)
        }
    }

    private fun applyChannelParams(builder: BodyRequest) {
        builder.param("channel", "chat")
    }
}
