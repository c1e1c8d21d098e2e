/*
 * Puts event data under 0 for YESTERDAY or 1 for DAY; any other type stores nothing, yet
 * updateSelf still runs.
 */
package com.calmedor.live.modules.invite.ui.activity

import stub.RankingEvent

class RankingEventHandler(private val activity: InviterRankingActivity) {

    suspend fun handle(event: RankingEvent) {
        when (event.type) {
            "YESTERDAY" -> activity.data.put(0, event.data)
            "DAY" -> activity.data.put(1, event.data)
        }
        activity.updateSelf()
    }
}
