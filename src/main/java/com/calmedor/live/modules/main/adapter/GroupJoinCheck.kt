/*
 * Posts the group id to /im_group_ctrl/is_member on the IO dispatcher and waits for the parsed
 * ChatGroupModel, then branches on it. check suspends, so it must be called from a coroutine, and
 * the caller supplies the scope the request is launched in.
 */
package com.calmedor.live.modules.main.adapter

import com.calmedor.live.modules.main.ui.activity.postRequest
import com.drake.net.internal.NetDeferred
import app.model.ChatGroupModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

// Opens the group when the user is already a member, otherwise hands the join option to the callback.
class GroupJoinCheck(
    private val helper: ChatAdapter,
    private val callback: (String?) -> Unit,
    private val imGroupId: String
) {
    suspend fun check(scope: CoroutineScope) {
        val group: ChatGroupModel? = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                postRequest<ChatGroupModel>("/im_group_ctrl/is_member", null) {
                    setImGroupIdParam(imGroupId, this)
                }
            }
        ).await()
        if (group != null) {
            // Only isJoin == 1 counts as membership; any other value, for example 0, passes
            // applyJoinOption to the callback instead.
            if (group.isJoin == 1) {
                helper.openGroup(group.imGroupId)
            } else {
                callback(group.applyJoinOption)
            }
        } else {
            // When no group comes back, the callback still runs, with null as the join option.
            callback(null)
        }
    }

    companion object {
        /**
         * Adds the group id as the im_group_id parameter on the request being built.
         */
        private fun setImGroupIdParam(imGroupId: String, builder: BodyRequest) {
            builder.param("im_group_id", imGroupId)
        }
    }
}
