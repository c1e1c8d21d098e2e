/*
 * Loads one page of live-room search results for SearchLiveFragment and hands it to the fragment's
 * page refresh layout. The current page index and the fragment's keyword go out as POST
 * parameters, and the size of the decoded list decides whether paging continues.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.PopularRoomModel
import com.calmedor.live.modules.main.ui.activity.postRequest
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class SearchPageLoader(private val fragment: SearchLiveFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val pageIndex = fragment.binding.mPageRefreshLayout.index
        val request = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                postRequest<List<PopularRoomModel>>("/home/single_search", null) { setupSearchParams(pageIndex) }
            }
        )
        // A null reply counts as an empty page; for example, page 3 returning no rooms gives
        // isEmpty true and hasMore false, so paging stops.
        val dataList = request.await() ?: emptyList()
        fragment.binding.mPageRefreshLayout.addData(
            dataList,
            isEmpty = {
                dataList.isEmpty()
            },
            hasMore = {
                dataList.isNotEmpty()
            }
        )
    }

    private fun BodyRequest.setupSearchParams(pageIndex: Int) {
        param("page", pageIndex)
        param("type", 1)
        param("keywords", fragment.searchKeyword)
        param("search_from", 1)
        param("room_ignore_online", 1)
    }
}
