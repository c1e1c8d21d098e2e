/*
 * Opens the game play dialog on the activity for a Defaults event, ignoring the event's contents.
 */
package com.calmedor.live.modules.live.ui.activity

import app.live.event.Defaults

private suspend fun GamePlayDialogCollector(
    activity: LiveRoomActivity,
    event: Defaults,
) {
    activity.openGamePlayDialog()
}
