/*
 * Loads a group's details from the server for ChatGroupSettingActivity: a GET to the group-info
 * endpoint carries the activity's imGroupId, and the awaited result is stored on the activity and
 * then passed to setGroupInfo.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.Get
import app.chat.model2.GroupInfo
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope

class FetchGroupInfoCoroutine(
    private val activity: ChatGroupSettingActivity
) {

    suspend fun CoroutineScope.invoke(
    ) {
        activity.v2TIMGroupInfo = Get<GroupInfo>("/im_group_ctrl/getGroupInfo") {
            addImGroupIdParam(activity)
        }.await()
        // Runs only after await returns, so if the request throws, neither the stored field nor
        // the displayed info changes.
        activity.setGroupInfo(activity.v2TIMGroupInfo)
    }

    companion object {
        private fun UrlRequest.addImGroupIdParam(activity: ChatGroupSettingActivity) {
            param("im_group_id", activity.imGroupId)
        }
    }
}
