/*
 * Loads one page of a user's dynamics, fills in missing covers and flags the current user's own
 * posts. It then hands the page to the fragment's refresh layout.
 */
package com.calmedor.live.modules.user.ui.fragment

import com.drake.net.Post
import com.calmedor.live.app.api.addParams
import com.calmedor.live.base.constants.UserSession
import app.comment.DynamicModel
import kotlinx.coroutines.CoroutineScope

internal object UserDynamicLoader {
    suspend fun loadDynamics(
        scope: CoroutineScope,
        suc: UserDynamicFragment,
        page: Int
    ) {
        val deferreds = scope.Post<List<DynamicModel>?>("/community/UserDynamicList") {
            addParams("user_id", suc.userId, page, "page", this)
        }.await()
        // A null response is treated as an empty page.
        val safe = deferreds ?: emptyList()
        // 补 cover 字段
        safe.forEach { model ->
            if (model.cover.isNullOrBlank()) {
                // Video posts fall back to videoCover, and other posts to their first image, or a
                // blank cover when there are no images.
                if (model.videoId.isNotBlank()) {
                    model.cover = model.videoCover
                } else {
                    model.cover = model.image.getOrNull(0) ?: ""
                }
            }
            model.user?.isMySelf = UserSession.userId == model.user?.userId
        }
        // An empty page reports the list as empty and ends load-more; any non-empty page allows
        // another load.
        suc.binding.mPageRefreshLayout.addData(
            safe,
            isEmpty = {
                safe.isEmpty()
            },
            hasMore = {
                safe.isNotEmpty()
            }
        )
    }
}
