/*
 * Creates a group on the server, registers it through ImChatManager with the dialog's selected
 * members, and, only on success, sends a group message and dismisses the dialog.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import com.calmedor.live.modules.room.utils.ImChatManager
import app.model.CreateGroupModel
import kotlinx.coroutines.CoroutineScope
import app.event3.ToastEvent

class CreateGroupCoroutine(
    private val dialog: CreateGroupDialog,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val group = coroutineScope.Post<CreateGroupModel?>("/im_group_ctrl/createGroupId").await()
        ImChatManager.createGroup(group, dialog.selected.values, { success ->
            if (success) {
                // The toast is shown once the group message has been sent
                dialog.sendGroupMessage(group?.imGroupId, {
                    sendEvent(ToastEvent(R.string.share_success))
                })
                // Called right after sendGroupMessage returns, without waiting for its callback;
                // on failure the dialog stays open.
                dialog.dismissSafe()
            }
        })
    }
}
