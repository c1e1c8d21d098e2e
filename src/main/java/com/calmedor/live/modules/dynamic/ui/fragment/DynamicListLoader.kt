/*
 * Fetches one page of the community dynamic list on the IO dispatcher, fills in missing covers and
 * marks the current user's own entries. It then appends the page to the fragment's refresh layout,
 * which decides from that page whether the list is empty and whether to offer more.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.constants.UserSession
import app.comment.DynamicModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal object DynamicListLoader {
    /**
     * Sets the request body parameters: the fragment's type and the requested page number.
     */
    fun applyPageParams(fragment: DynamicListFragment, page: Int, request: BodyRequest) {
        request.param("type", fragment.type)
        request.param("page", page)
    }

    suspend fun CoroutineScope.loadPage(fragment: DynamicListFragment, page: Int) {
        // The request runs on IO, and a null result is treated as an empty page.
        val data = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            getRequest("/community/dynamicList", null) { applyPageParams(fragment, page, this) }
        }).await() ?: emptyList()
        data.forEach {
            // Without a cover, use the video cover or else the first image
            if (it.cover.isNullOrBlank()) {
                if (it.videoId.isNotBlank()) {
                    it.cover = it.videoCover
                } else {
                    it.cover = it.image.getOrNull(0).orEmpty()
                }
            }
            // An entry is marked as the user's own when its user id equals the logged-in user id;
            // entries without a user are left unchanged.
            it.user?.mySelf = UserSession.userId == it.user?.userId
        }
        // An empty page reports the list as empty, and any non-empty page reports that more pages
        // exist.
        fragment.binding.mPageRefreshLayout.addData(
            data,
            isEmpty = { isEmptyList(data) },
            hasMore = { hasItems(data, this) }
        )
    }

    fun isEmptyList(data: List<DynamicModel>): Boolean = data.isEmpty()

    fun hasItems(data: List<DynamicModel>, adapter: BindingAdapter): Boolean = data.isNotEmpty()
}
