/*
 * Fetches the game-switch setting, refreshes the home tab adapter with its tabSwitch value, then
 * selects tab "2".
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class TabSwitchLoader(private val owner: HomeTabFragment) {
    suspend fun load(scope: CoroutineScope) {
        val response = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                GameSwitchRequest("/game/game_switch", null, null).invoke(this)
            }
        ).await()
        // A null response or a null tabSwitch falls back to 0 before the adapter is refreshed.
        val switchDisplay = response?.tabSwitch ?: 0
        owner.adapter.refreshData(switchDisplay)
        owner.selectedTab("2")
    }
}
