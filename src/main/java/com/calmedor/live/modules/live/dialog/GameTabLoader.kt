/*
 * Posts to the game-switch endpoint, waits for the result, then rebuilds the friend list dialog's
 * tabs: a share-friend tab first, plus a game-center tab when tabSwitch equals 1.
 */
package com.calmedor.live.modules.live.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.net.Post
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.chat.model2.TabSwitchModel

suspend fun CoroutineScope.loadGameTabs(dialog: FriendListDialog) {
    val deferred: Deferred<TabSwitchModel> = Post<TabSwitchModel>("/game/game_switch")
    val result = deferred.await()
    val binding = dialog.binding
    // Clearing first stops repeated loads from stacking duplicate tabs; if the dialog has no
    // binding, these safe calls skip every step.
    binding?.mTabLayout?.removeAllTabs()
    binding?.mTabLayout?.addTab(binding.mTabLayout.newTab().also {
        it.text = StringUtils.getString(R.string.share_friend)
    })
    // Any value other than 1, such as 0, leaves only the share-friend tab.
    if (result.tabSwitch == 1) {
        binding?.mTabLayout?.addTab(binding.mTabLayout.newTab().also {
            it.text = StringUtils.getString(R.string.room_game_center)
        })
    }
}
