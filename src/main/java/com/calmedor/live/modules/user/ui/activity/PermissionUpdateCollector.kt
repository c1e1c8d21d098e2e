/*
 * Applies dynamic-permission events to the user model held by the activity: events for other users
 * are dropped, and the event type picks which permission field receives the status.
 */
package com.calmedor.live.modules.user.ui.activity

import app.events.UserDynamicPreEvent
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.UserInfoModel

internal object PermissionUpdateCollector {
    /**
     * 事件属于当前用户时，按 type 把 status 写入对应的权限字段
     */
    internal suspend fun CoroutineScope.handle(self: UserDetailsActivity, message: UserDynamicPreEvent) {
        if (self.userId == message.userId) {
            // Type 0 sets seeTaDynamic and type 1 sets seeMyDynamic; any other type changes
            // nothing.
            when (message.type) {
                0 ->
                        self.vm.updateData { user ->
                            PermissionUpdateCollector.applyStatusPermission(message, user)
                        }
                1 ->
                        self.vm.updateData { user ->
                            PermissionUpdateCollector.applyTypePermission(message, user)
                        }
            }
        }
    }

    private fun applyTypePermission(message: UserDynamicPreEvent, user: UserInfoModel) {
        // Replaces the permission object with a changed copy instead of mutating it, so every
        // other permission field keeps its value.
        user.permission =
                user.permission.copy(
                        seeMyDynamic = message.status
                )
    }

    private fun applyStatusPermission(message: UserDynamicPreEvent, user: UserInfoModel) {
        user.permission =
                user.permission.copy(
                        seeTaDynamic = message.status
                )
    }
}
