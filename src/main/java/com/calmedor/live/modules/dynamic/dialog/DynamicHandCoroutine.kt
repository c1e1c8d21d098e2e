/*
 * Posts a hand change for targetId on the IO dispatcher and waits for it. Then it reports 1 to
 * callback when hand is "add" and 0 otherwise.
 */
package com.calmedor.live.modules.dynamic.dialog

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 动态点赞
 */
internal suspend fun CoroutineScope.dynamicHandCoroutine(
    callback: ((dynamicsHand: Int) -> Unit)?,
    hand: String,
    targetId: String
) {
    // The fresh SupervisorJob detaches the call from this scope's job, but a failure still
    // surfaces from await and skips callback.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequestCoroutine("/community/dynamics_hand", null) {
            param("type",4)
            param("hand", hand)
            param("target_id", targetId)
        }
    }).await()
    callback?.invoke(if (hand == "add") 1 else 0)
}
