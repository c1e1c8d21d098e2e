/*
 * Loads one page of search results for the fragment's keyword and appends them to the page refresh
 * layout. The page index comes from the layout, the request runs on the IO dispatcher, and the
 * fetched list drives both the empty check and the has-more check.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.modules.main.ui.activity.postRequest
import app.comment.DynamicModel
import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class SearchResultLoader(private val owner: SearchDynamicFragment) {

    suspend fun load(scope: CoroutineScope) {
        // The index is read before the request starts, so the parameters use the page current at
        // that moment.
        val pageNumber = owner.binding.mPageRefreshLayout.index
        val params: BodyRequest.() -> Unit = { buildSearchParams(pageNumber, owner, this) }
        val result = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                postRequest<List<DynamicModel>>("/home/single_search", null, params)
            }
        ).await() ?: emptyList()
        owner.binding.mPageRefreshLayout.addData(
            result,
            null,
            { isEmptyList(result) },
            { isNotEmptyList(result, this) }
        )
    }

    companion object {
        private fun isEmptyList(list: List<*>): Boolean = list.isEmpty()

        private fun isNotEmptyList(list: List<*>, adapter: BindingAdapter): Boolean = list.isNotEmpty()

        private fun buildSearchParams(page: Int, owner: SearchDynamicFragment, request: BodyRequest) {
            request.param("page", page)
            request.param("type", 4)
            request.param("keywords", owner.searchKeyword)
            request.param("search_from", 1)
        }
    }
}
