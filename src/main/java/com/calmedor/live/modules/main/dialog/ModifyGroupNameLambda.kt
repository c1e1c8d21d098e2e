/*
 * Sends a request to modify a group's info on the IO dispatcher and waits for it, then copies the
 * new name and face URL into the dialog's cached group info and dismisses the dialog.
 */
package com.calmedor.live.modules.main.dialog

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest

class ModifyGroupNameLambda(private val editGroupInfoDialog: EditGroupInfoDialog, private val name: String) {

    companion object {
        /**修改群信息 */
        private const val API_GROUP_MODIFY = "/im_group_ctrl/modify_info"

        fun BodyRequest.configureGroupRequest(editGroupInfoDialog: EditGroupInfoDialog, name: String) {
            // Throws if the dialog has no group info. The face URL is only sent when the image URL
            // is not blank.
            param("im_group_id", editGroupInfoDialog.v2TIMGroupInfo!!.groupID)
            param("name", name)
            if (editGroupInfoDialog.imageUrl.isNotBlank()) {
                param("face_url", editGroupInfoDialog.imageUrl)
            }
        }
    }

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // SupervisorJob becomes the request's parent, so a failure does not cancel the caller's
        // scope. Await rethrows that failure, which skips the local update and the dismiss.
        NetDeferred(coroutineScope.async(Dispatchers.IO + SupervisorJob(), block = { postSingleRequest(API_GROUP_MODIFY, null) {
            configureGroupRequest(editGroupInfoDialog, name)
        } })).await()

        editGroupInfoDialog.v2TIMGroupInfo?.apply {
            groupName = name
            if (editGroupInfoDialog.imageUrl.isNotBlank()) {
                faceUrl = editGroupInfoDialog.imageUrl
            }
        }

        editGroupInfoDialog.dismissSafe()
    }

}
