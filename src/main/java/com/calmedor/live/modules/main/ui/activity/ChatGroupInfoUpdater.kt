/*
 * Stores the group info from a change event on the settings activity and refreshes its image, name
 * and bulletin views.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event.ChatGroupInfoChangeEvent
import kotlinx.coroutines.CoroutineScope

class ChatGroupInfoUpdater(private val activity: ChatGroupSettingActivity) {

    suspend fun update(scope: CoroutineScope, event: ChatGroupInfoChangeEvent) {
        activity.v2TIMGroupInfo = event.data
        val info = activity.v2TIMGroupInfo
        // A null payload clears the stored info but leaves the views unchanged.
        if (info != null) {
            activity.binding.mGroupImage.loadImage(info.faceUrl)
            activity.binding.mGroupName.text = info.groupName
            activity.binding.mBulletin.text = info.notification
        }
    }

}
