/*
 * Loads one page of merged dynamics for a list fragment. It fills in each item's cover and
 * own-user flag, then appends the page to the fragment's refresh layout.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.constants.UserSession
import app.comment.DynamicModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 合并动态列表加载器
 */
internal object MergeDynamicsLoader {

    suspend fun load(scope: CoroutineScope, fragment: DynamicListFragment, page: Int) {
        val res: List<DynamicModel> = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            ListPostRequest(this, "/community/merge_dynamic", null) {
                // Position 1 requests type 2, and every other position requests type 1.
                param("type", if (fragment.position == 1) 2 else 1)
                // Keywords are sent only when they are not blank.
                fragment.keyword?.takeIf { it.isNotBlank() }?.let { param("keywords", it) }
                param("page", page)
            }
        }).await() ?: emptyList()
        for (dynamicModel in res) {
            // Only items without a cover get one: the video cover when a video ID exists,
            // otherwise the first image, or an empty string when there are no images.
            if (dynamicModel.cover.isNullOrBlank()) {
                if (!dynamicModel.videoId.isBlank()) {
                    dynamicModel.cover = dynamicModel.videoCover
                } else {
                    dynamicModel.cover = dynamicModel.image.getOrNull(0) ?: ""
                }
            }
            dynamicModel.user?.isMySelf = UserSession.userId == dynamicModel.user?.userId
        }
        // The has-more check is true only while the page returned items, so an empty page ends
        // paging.
        fragment.binding.mPageRefreshLayout.addData(res, isEmpty = { res.isEmpty() }) { res.isNotEmpty() }
    }

}
