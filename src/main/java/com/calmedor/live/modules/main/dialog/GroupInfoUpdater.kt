/*
 * Applies a group info change event to a GroupSettingDialog by storing the new info, showing its
 * name and toggling the update button by role.
 */
package com.calmedor.live.modules.main.dialog

import android.view.View
import app.event.ChatGroupInfoChangeEvent
import kotlinx.coroutines.CoroutineScope

class GroupInfoUpdater(
private val dialog: GroupSettingDialog
) {
    suspend fun invoke(scope: CoroutineScope, event: ChatGroupInfoChangeEvent) {
        // The info is stored first, so the reads below see the new data.
        dialog.v2TIMGroupInfo = event.data
        // A blank or missing name leaves the current text in place.
        dialog.v2TIMGroupInfo?.groupName?.takeIf { it.isNotBlank() }?.let {
            dialog.binding?.mGroupName?.text = it
        }

        // 如果当前用户是群主或者管理员，则可以更新群信息
        if (dialog.v2TIMGroupInfo?.role == 400 ||
            dialog.v2TIMGroupInfo?.role == 300
        ) {
            dialog.binding?.mUpdateInfo?.visibility = View.VISIBLE
        } else {
            // Any other role, or missing info, hides the button.
            dialog.binding?.mUpdateInfo?.visibility = View.GONE
        }
    }
}
