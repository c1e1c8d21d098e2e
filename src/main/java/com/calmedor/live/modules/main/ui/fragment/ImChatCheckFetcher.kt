/*
 * Asks the server whether the fragment's IM user may be messaged and stores the answer in sendPer.
 * The POST carries im_user_id and runs on the IO dispatcher. The caller suspends until the reply
 * arrives.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.AccessStatusModel
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest
import com.drake.net.Post

/** POSTs to [path] and reads the reply as the chat's send permission. */
private suspend fun CoroutineScope.requestAccessStatus(path: String, tag: Any?, block: BodyRequest.() -> Unit): AccessStatusModel? =
    Post<AccessStatusModel?>(path, tag, block).await()

/**
 * Sends the fragment's imUserId as the im_user_id parameter.
 */
private fun BodyRequest.addImUserIdParam(f: ChatFragment) {
        param(
            "im_user_id",
            f.imUserId
        )
    }

    suspend fun CoroutineScope.fetchImChatCheck(f: ChatFragment) {
        // A null reply is replaced by a default AccessStatusModel, so sendPer always receives a
        // model.
        f.sendPer = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            requestAccessStatus("/contacts/im_chat_checked", null) {
                addImUserIdParam(f)
            }
        }).await() ?: AccessStatusModel()
    }
