/*
 * Posts the chat's IM user id to the intimate-check endpoint on the IO dispatcher, waits for the
 * relation result, and stores it in the conversation fragment's view model.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.modules.main.ui.activity.postRequest
import com.calmedor.live.modules.cp.model.UserRelationModel
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class IntimateCheckLoader(private val owner: ChatConversationFragment) {

    suspend fun load(scope: CoroutineScope) {
        val params: BodyRequest.() -> Unit = { buildIntimateParams(owner, this) }
        val result = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                postRequest<UserRelationModel>("/cp_api/intimate_checked", null, params)
            }
        ).await()
        owner.vm.setUserRelation(result)
    }

    companion object {
        private fun buildIntimateParams(owner: ChatConversationFragment, request: BodyRequest) {
            request.param("im_user_id", owner.chatId)
        }
    }
}
