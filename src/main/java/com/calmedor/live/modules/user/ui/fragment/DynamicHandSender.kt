/*
 * Posts a hand action to "/community/dynamics_hand" with the type, hand value and target id. It
 * waits for the request to finish and then reports the result through the optional callback.
 */
package com.calmedor.live.modules.user.ui.fragment

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class DynamicHandSender(
    private val callback: ((Int) -> Unit)?,
    private val hand: String,
    private val type: Int,
    private val targetId: String
) {

    companion object {
        fun addHandParams(type: Int, hand: String, targetId: String, builder: BodyRequest) {
            builder.param("type", type)
            builder.param("hand", hand)
            builder.param("target_id", targetId)
        }
    }

    suspend fun CoroutineScope.send() {
        // The added SupervisorJob replaces the caller's job, so a failed request surfaces at await
        // instead of cancelling the calling scope.
        val deferredRequest = async(Dispatchers.IO + SupervisorJob()) {
            postRequest<Any>("/community/dynamics_hand") { addHandParams(type, hand, targetId, this) }
        }

        NetDeferred(deferredRequest).await()
        // Runs only if await returns normally. A hand of "add" reports 1, and any other value
        // reports 0.
        callback?.invoke(if (hand == "add") 1 else 0)
    }
}
