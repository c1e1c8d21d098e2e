/*
 * Fetches real-time live data for a room and shows it as six labelled rows in a LiveStatusDialog
 * list. The request runs on the IO dispatcher and is awaited before the list is filled.
 */
package com.calmedor.live.modules.live.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setModels
import com.calmedor.live.R
import com.calmedor.live.base.utils.AmountFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.live.model.LiveItemModel

object RoomStatsLoader {
    suspend fun CoroutineScope.loadRoomStats(dialog: LiveStatusDialog, roomId: String) {
        val stats = com.drake.net.internal.NetDeferred(
            async(
                Dispatchers.IO + SupervisorJob(),
                block = { requestRoomLiveStatus("/room/live_data_real_time", null) { param("room_id", roomId) } }
            )
        ).await()

        // If the dialog's binding or list is null, the fetched stats are dropped without error.
        // Amounts are formatted with AmountFormatter, and a blank duration such as "" or " " is
        // shown as "0h0m".
        dialog.binding?.mDataList?.let { mDataList ->
            mDataList.setModels(listOf(
                LiveItemModel(StringUtils.getString(R.string.income), AmountFormatter.formatAsAmount(stats.totalAmount)),
                LiveItemModel(StringUtils.getString(R.string.gift_count), AmountFormatter.formatAsAmount(stats.giftUserCount)),
                LiveItemModel(StringUtils.getString(R.string.new_fans_count), AmountFormatter.formatAsAmount(stats.incFansCount)),
                LiveItemModel(StringUtils.getString(R.string.audience_count), AmountFormatter.formatAsAmount(stats.visitorCount)),
                LiveItemModel(StringUtils.getString(R.string.room_revenue), AmountFormatter.formatAsAmount(stats.roomFlow)),
                LiveItemModel(StringUtils.getString(R.string.guild_live_duration), stats.liveDuration.takeIf { it.isNotBlank() } ?: "0h0m")
            ))
        }
    }
}
