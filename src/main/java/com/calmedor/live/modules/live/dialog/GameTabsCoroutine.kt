/*
 * Fetches the game tab switch and rebuilds the room menu's tab bar, adding an interactions tab
 * and, only when the switch equals 1, a game center tab.
 */
package com.calmedor.live.modules.live.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import app.chat.model2.TabSwitchModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.gameTabs(dialog: RoomMenuDialog) {

    val serial = NetDeferred(async(Dispatchers.IO + SupervisorJob(), block = { gameSwitchRequest("/game/game_switch", null, null) }))
    val result: TabSwitchModel = serial.await()

    // If the dialog's binding is gone by the time the response arrives, the tabs are left
    // untouched.
    val w = dialog.binding ?: return

    w.mTabLayout.removeAllTabs()

    // 更多互动
    w.mTabLayout.addTab(w.mTabLayout.newTab().apply { text = StringUtils.getString(R.string.more_interactions)})

    // 游戏中心
    if (result.tabSwitch == 1) {

        w.mTabLayout.addTab(w.mTabLayout.newTab().apply { text = StringUtils.getString(R.string.room_game_center) })
    }
}
