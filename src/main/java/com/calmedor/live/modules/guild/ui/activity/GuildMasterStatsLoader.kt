/*
 * Requests guild distribution stats for the cycle the activity has selected and passes them to its
 * view model; loadStats suspends until the response arrives on the IO dispatcher.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class GuildMasterStatsLoader(
    private val activity: GuildMasterActivity,
) {
    suspend fun CoroutineScope.loadStats() {
        val count = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequestBillSummary("/guild/dist_stats_count", null) {
                param("cycle_time", activity.types[activity.selectedIndex])
            }
        }).await()
        // A null body leaves the view model's data unchanged.
        count?.let { activity.vm.setGuildAgentData(it) }
    }
}
