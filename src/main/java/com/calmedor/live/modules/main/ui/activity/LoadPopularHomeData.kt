/*
 * Loads one page of popular rooms into the search screen's live refresh layout. The page number is
 * read from the layout's own index and sent as the only parameter of a POST that runs on the IO
 * dispatcher. The awaited list is then appended.
 */
package com.calmedor.live.modules.main.ui.activity

import app.chat.model2.PopularRoomModel
import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest

private fun isListEmpty(data: List<*>): Boolean {
    return data.isEmpty()
}

private fun hasListItems(data: List<*>, mAdapter: BindingAdapter): Boolean {
    return data.isNotEmpty()
}

private fun addPageParam(mCurrentPage: Int, builder: BodyRequest) {
    builder.param("page", mCurrentPage)
}

suspend fun CoroutineScope.LoadPopularHomeData(activity: GlobalSearchActivity) {
    val mCurrentPage = activity.binding.mLivePageRefreshLayout.index
    val pageParams = {it: BodyRequest -> addPageParam(mCurrentPage, it)}
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequest<List<PopularRoomModel>>("/home/is_popular", null, pageParams)
    })
    val result: List<Any?>? = deferred.await()
    // A null response is treated as an empty page, so isEmpty becomes true.
    val data = result ?: emptyList()
    activity.binding.mLivePageRefreshLayout.addData(
        data,
        isEmpty = { isListEmpty(data) },
        hasMore = { hasListItems(data, this) }
    )
}
