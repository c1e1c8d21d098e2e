/*
 * Posts type, hand and target id to /community/dynamics_hand on the IO dispatcher, waits for the
 * call, then reports the new state through the optional callback.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class SendHandEventLambda(
    private val callback: ((Int) -> Unit)?,
    private val hand: String,
    private val type: Int,
    private val targetId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val block = DynamicImageDialogLambda(type, hand, targetId, 1)
        val deferred =
            NetDeferred(
                scope.async(Dispatchers.IO + SupervisorJob(), block = TypedPostRequestAlt("/community/dynamics_hand", null, block)),
            )
        deferred.await()
        // This line is reached only if await returned; the callback gets 1 when hand is "add" and
        // 0 for any other value, for example "remove".
        callback?.invoke(if (hand == "add") 1 else 0)
    }
}

/**
 * Writes the three values under the keys type, hand and target_id.
 */
fun `addHandParams`(
    type: Int,
    hand: String,
    targetId: String,
    requestBuilder: BodyRequest,
) {
    requestBuilder.param("type", type)
    requestBuilder.param("hand", hand)
    requestBuilder.param("target_id", targetId)
}
