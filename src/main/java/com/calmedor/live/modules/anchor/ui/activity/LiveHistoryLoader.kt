/*
 * Loads one page of live history records on the IO dispatcher and fills in each record's title,
 * description and view-count text. The page is then appended to the activity's refresh layout.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.blankj.utilcode.util.StringUtils
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import app.live.model.LiveRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class LiveHistoryLoader(
    private val activity: LiveDynamicActivity,
    private val index: Int
) {
    suspend fun load(scope: CoroutineScope) {
        val items = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                postTypedListRequest<LiveRecord>("/anchor/live_history_expand", null) {
                    param("page", index)
                }
            }
        ).await() ?: emptyList()
        items.forEach {
            // The second and third "-" parts of date form the title as month-day.
            val parts = it.date.split("-")
            val month = parts[1]
            val day = parts[2]
            it.title = "$month-$day"
            // A blank endTime selects the partying or live_streaming text with only the start time
            // and a trailing dash. streamType 2 picks the party strings.
            it.desc = if (it.endTime.isBlank()) {
                // Takes the part of startTime after its first space.
                val start = it.startTime.split(" ")[1]
                StringUtils.getString(
                    if (it.streamType == 2) R.string.partying else R.string.live_streaming,
                    "$start-"
                )
            } else {
                val start = it.startTime.split(" ")[1]
                val end = it.endTime.split(" ")[1]
                StringUtils.getString(
                    if (it.streamType == 2) R.string.party_ended else R.string.live_ended,
                    "$start-$end"
                )
            }
            it.count = StringUtils.getString(R.string.views_count_tips, it.visitor)
        }
        // An empty page reports the list as empty and stops paging. Any non-empty page allows
        // another load.
        activity.binding.mPageRefreshLayout.addData(
            items,
            isEmpty = { items.isEmpty() },
            hasMore = { items.isNotEmpty() }
        )
    }
}
