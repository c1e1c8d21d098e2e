/*
 * Loads WeekRankModel rank rules on the IO dispatcher, then stores them on the activity before
 * redrawing its current tab, so the tab reads the new data.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.chat.model2.WeekRankModel

// Loads the rank rules for the selected channel and shows the current tab.
class RankRulesLoader(private val activity: RankPrizeActivity) {
    suspend fun CoroutineScope.invoke() {
        val task = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest<WeekRankModel>("/room_rank/rank_rules", null) {
                // selectedIndex 0 sends channel 1 and index 1 sends channel 2; any other index
                // throws IndexOutOfBoundsException.
                param("channel", listOf(1, 2)[activity.selectedIndex])
            }
        })
        val model = task.await()
        activity.data = model
        activity.selectedTab(activity.tabPos)
    }
}
