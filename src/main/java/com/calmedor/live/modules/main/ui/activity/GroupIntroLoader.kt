/*
 * Copies the event's group info onto the activity and hides the introduction view when that
 * introduction is null or blank.
 */
package com.calmedor.live.modules.main.ui.activity

import androidx.core.view.isGone
import app.event.ChatGroupInfoChangeEvent

suspend fun loadGroupIntro(activity: ChatGroupManageActivity, event: ChatGroupInfoChangeEvent) {
    activity.v2TIMGroupInfo = event.data
    activity.binding.mGroupIntroduction.apply {
        isGone = activity.v2TIMGroupInfo?.introduction.isNullOrBlank()
    }
}
