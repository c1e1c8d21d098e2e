/*
 * Fetches one page of popular live rooms and adds it to HomeLiveFragment's paging layout. This
 * only happens while the selected category id is "-1". The page number comes from the refresh
 * layout's index. The country filter is sent only when set.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.PopularRoomModel
import com.calmedor.live.modules.main.ui.activity.postRequest
import com.drake.brv.utils.models
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest

private fun BodyRequest.addPopularParams(page: Int, s: HomeLiveFragment) {
        param("page", page)
        param("cate_attr", "live")
        if (s.country.isNotBlank()) {
            param("country", s.country)
        }
    }

    suspend fun CoroutineScope.loadPopular(f: HomeLiveFragment) {
        // Read once, so the same page number is sent and checked for the clear below.
        val page = f.binding.mPageRefreshLayout.index
        val list = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest<List<PopularRoomModel>>("/home/is_popular", null) {
                addPopularParams(page, f)
            }
        }).await()

        // The request is sent for any category, but its result is used only here.
        if (f.cate?.cateId == "-1") {
            // Page 1 clears the list first, so a refresh replaces the rows instead of appending.
            if (page == 1) f.binding.mPopular.models = emptyList()
            val dataList = list ?: listOf<Any>()
            // An empty page reports empty and no more pages; any non-empty page allows another
            // load.
            f.binding.mPageRefreshLayout.addData(
                dataList,
                null,
                { dataList.isEmpty() },
                { dataList.isNotEmpty() }
            )
        }
    }
