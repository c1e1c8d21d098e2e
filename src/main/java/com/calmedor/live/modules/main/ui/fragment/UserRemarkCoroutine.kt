/*
 * Applies a UserRemarkEvent to the ChatConversationFragment only when the event's userId equals
 * the userId of the current user. A null or blank current id skips the update.
 */
package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope
import app.events.UserRemarkEvent

class UserRemarkCoroutine(
    @JvmSuppressWildcards private val fragment: ChatConversationFragment
) {
    suspend operator fun invoke(scope: CoroutineScope, event: UserRemarkEvent) {
        val model = fragment.vm.user.value?.userId
        if (!model.isNullOrBlank() && event.userId == model) {
            fragment.updateUserRemark(event.data)
        }
    }
}
