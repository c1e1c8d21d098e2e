/*
 * Loads one page of the gift wall and appends it to the activity's refresh layout. load sends a
 * GET to /giftqueue/myGiftWall, with parameters built by addParams from the activity's userId and
 * the index. It treats a null body as an empty list and hands that list to addData. The callbacks
 * report empty and has-more from whether the page returned anything, so any empty page stops
 * further paging.
 */
package com.calmedor.live.modules.user.ui.activity

import com.drake.brv.BindingAdapter
import com.drake.net.Get
import com.calmedor.live.app.api.addParams
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

/**
 * 礼物墙分页加载器
 *
 * @see GiftWallActivity
 */
class GiftWallPageLoader(
    private val activity: GiftWallActivity,
    private val index: Int
) {

    suspend fun load(scope: CoroutineScope) {
        val datas = scope.Get<List<GiftWallModel>?>("/giftqueue/myGiftWall") {
            addUserParams(activity, index, this)
        }.await() ?: emptyList()

        activity.binding.mPageRefreshLayout.addData(
            datas,
            isEmpty = { isEmpty(datas) },
            hasMore = { isNotEmpty(datas, this) }
        )
    }

    companion object {
        private fun addUserParams(activity: GiftWallActivity, index: Int, build: BodyRequest) {
            addParams("user_id", activity.userId, index, "page", build)
        }
        
        /**
         * 检查数据是否为空
         */
        fun isEmpty(data: List<Any>): Boolean = data.isEmpty()
        
        /**
         * 检查数据是否非空
         */
        fun isNotEmpty(data: List<Any>, binder: BindingAdapter): Boolean = data.isNotEmpty()
    }
}
