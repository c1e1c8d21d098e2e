/*
 * Loads one page of live stream detail rows for a date range and appends them to the fragment's
 * refresh layout. The fragment's selected tab decides which stream type is sent with the request.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.live.model.LiveDataDetailsModel

class StatsListLoader(
    private val fragment: AnchorLiveDataFragment, private val start: String, private val end: String
) {
    suspend fun load(scope: kotlinx.coroutines.CoroutineScope) {
        val params: (BodyRequest) -> Unit = { buildStatsParams(start, end, fragment, it) }
        // A null result becomes an empty list, so addData still runs and can show the empty state.
        val item = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            postConvertedList<LiveDataDetailsModel>("/anchor/stats_list", null, params)
        }).await() as List<Any?>? ?: emptyList()
        fragment.binding.mPageRefreshLayout.addData(
            item,
            isEmpty = { isListEmpty(item) },
            hasMore = { hasItems(item, this) }
        )
    }

    companion object {
        fun isListEmpty(list: List<Any?>) = list.isEmpty()
        /**
         * More pages are reported whenever this page returned any rows, so paging stops at the
         * first empty page.
         */
        fun hasItems(list: List<Any?>, adapter: BindingAdapter) =
            !list.isEmpty()

        fun buildStatsParams(
            start: String, end: String, fragment: AnchorLiveDataFragment, it: BodyRequest
        ) {
            it.param("start_date", start)
            it.param("end_date", end)
            // Index 0 sends stream_type 2 and index 1 sends 1. Any other selectedIndex throws
            // IndexOutOfBoundsException.
            it.param("stream_type", listOf(2, 1).get(fragment.selectedIndex))
        }
    }
}
