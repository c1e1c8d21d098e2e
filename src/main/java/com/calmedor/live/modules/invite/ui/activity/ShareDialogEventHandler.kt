/*
 * Opens the activity's share dialog for every event received; the event's contents are ignored.
 */
package com.calmedor.live.modules.invite.ui.activity

import stub.StubHolder

class ShareDialogEventHandler(private val activity: InviteFriendsActivity) {

    suspend fun handle(event: StubHolder) {
        activity.openShareDialog()
    }
}
