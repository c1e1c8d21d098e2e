/*
 * When the fragment's type is 0, marks the loaded user as blacklisted or not if the event is for
 * that user's id.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.events.UserBlacklistEvent
import kotlinx.coroutines.CoroutineScope

class UserBlacklistAction(val fragment: ChatConversationFragment) {
    suspend operator fun invoke(scope: CoroutineScope, event: UserBlacklistEvent) {
        if (fragment.type == 0) {
            val id = fragment.vm.user.value?.userId
            if (event.userId == id) {
                // Changes the existing permission object in place; nothing happens when the user
                // or permission is null.
                fragment.vm.user.value?.permission?.black = if (event.isBlacklisted) 1 else 0
            }
        }
    }
}
