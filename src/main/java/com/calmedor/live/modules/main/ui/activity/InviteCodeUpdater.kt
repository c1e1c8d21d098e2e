/*
 * Copies the code carried by an invite-code-copied event into the main activity's inviteCode
 * property.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event3.InviteCodeCopiedEvent
import kotlinx.coroutines.CoroutineScope

internal class InviteCodeUpdater(private val activity: MainActivity) {

    suspend operator fun CoroutineScope.invoke(event: InviteCodeCopiedEvent) {
        activity.inviteCode = event.code
    }
}
