package com.calmedor.live.modules.gift.dialog

import kotlinx.coroutines.CoroutineScope
import app.gift.GiftRoomInfo.LevelInfo

/**
 * Copies the level from the given LevelInfo into the gift dialog's view model, without suspending.
 */
internal suspend fun CoroutineScope.setLevelCoroutine(dialog: GiftDialog, info: LevelInfo) {
    dialog.vm.setLevel(info.level)
}
