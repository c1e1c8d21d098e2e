/*
 * Fetches the community active list with one GET and formats each item's open and expire times
 * into a date range. It then hands the items to the activity's refresh layout as one complete
 * page, so the list never asks for more.
 */
package com.calmedor.live.modules.user.ui.activity

import com.blankj.utilcode.util.TimeUtils
import com.drake.net.Get
import kotlinx.coroutines.CoroutineScope
import app.model.ShowModel
import java.text.SimpleDateFormat
import java.util.Locale

class ActiveListLoader(private val activity: ShowActivity): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val async = scope.Get<List<ShowModel>?>("/community/activeList")
        // A null body is treated as an empty list, which the layout then shows as its empty state.
        val items = (async.await() ?: emptyList())

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

        items.forEach { item ->
            item.timeRange =
                "${TimeUtils.millis2String(item.openTime * 1000L, sdf)}~${TimeUtils.millis2String(item.expireTime * 1000L, sdf)}"
        }

        // The request carries no page index, so the list is loaded as a single page.
        activity.binding.mPageRefreshLayout.addData(
            items,
            isEmpty = { items.isEmpty() },
            hasMore = { false }
        )
    }
}
