/*
 * Opens the invite-up-mic dialog on the activity, passing the event's data through unchanged.
 */
package com.calmedor.live.modules.live.ui.activity

import app.live.event.LiveEvents.OpenInviteUpMicEvent

private suspend fun InviteUpMicDialogCollector(
    activity: LiveRoomActivity,
    event: OpenInviteUpMicEvent,
) {
    activity.openInviteUpMicDialog(event.data)
}
