/*
 * Sends a like or unlike for a target to the dynamics endpoint, waits for the request to finish,
 * and then reports the new state through the optional callback.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 动态点赞/取消点赞请求, 完成后回调 1(hand 为 "add") 或 0
 */
class DynamicHandRequest(private val callback:((it:Int)->Unit)?,private val hand: String, private val targetId: String) {

    suspend operator fun invoke(scope: CoroutineScope) {

        val params: BodyRequest.() -> Unit = { buildParams(hand, targetId) }
        // Adding a new SupervisorJob makes this coroutine a child of that job instead of the
        // scope's own job, so a failed request does not cancel the caller's scope.
        val deferred = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostRequestTask("/community/dynamics_hand", null, params)(this)
        })

        deferred.await()


        // Any hand value other than exactly "add" reports 0, e.g. "cancel" gives 0.
        callback?.invoke(if (hand == "add") 1 else 0)

    }

    companion object {
        @JvmStatic
        @JvmSynthetic
        fun BodyRequest.buildParams(hand: String, targetId: String) {
            this.param("type", 1)
            this.param("hand", hand)
            this.param("target_id", targetId)
        }
    }
}
