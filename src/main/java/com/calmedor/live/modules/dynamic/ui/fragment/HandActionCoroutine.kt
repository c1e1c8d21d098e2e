/*
 * Posts a hand action of type 1 on a target. Afterwards it reports to the optional callback 1 when
 * the action was "add" and 0 for any other action string.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object HandActionCoroutine {

    fun BodyRequest.putHandParams(
        action: String,
        targetId: String
    ) {
        param("type", 1)
        param("hand", action) //动态点赞
        param("target_id", targetId)
    }

    suspend fun CoroutineScope.send(action: String, targetId: String, callback: ((Int) -> Unit)?) {
        // The request runs on IO under its own SupervisorJob. If await rethrows a failure, the
        // callback is skipped.
        val requestFuture = NetDeferred(async(context = Dispatchers.IO + SupervisorJob()) {
            FragmentPostRequest.post(this, "/community/dynamics_hand", null) {
                putHandParams(action, targetId)
            }
        })
        requestFuture.await()
        // The reported value comes from the requested action, not from the server response, which
        // is discarded.
        callback?.invoke(if (action == "add") 1 else 0)
    }

}
