/*
 * Applies a UserDynamicPreEvent to the shown user's permission, but only when the fragment type is
 * 0 and the userIds match. Event type 0 sets seeTaDynamic, type 1 sets seeMyDynamic, and other
 * types change nothing.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.events.UserDynamicPreEvent
import kotlinx.coroutines.CoroutineScope

class PermissionStatusUpdater(private val fragment: ChatConversationFragment) {
    suspend fun invoke(scope: CoroutineScope, event: UserDynamicPreEvent) {
        if (fragment.type == 0) {
            if (event.userId == fragment.vm.user.value?.userId) {
                when (event.type) {
                    0 -> {
                        fragment.vm.user.value?.permission?.seeTaDynamic = event.status
                    }

                    1 -> {
                        fragment.vm.user.value?.permission?.seeMyDynamic = event.status
                    }
                }
            }
        }
    }
}
