/*
 * Sends a hand action for a community dynamic from an async job on the IO dispatcher and waits for
 * it. It then passes 1 to the callback when hand is "add" and 0 for any other value.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.modules.main.ui.activity.postRequest
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Every request carries type 1, whatever the hand value.
 */
private fun BodyRequest.fillHandParams(hand: String, targetId: String) {
    param("type", 1)
    param("hand", hand)
    param("target_id", targetId)
}

suspend fun CoroutineScope.postHandAction(
    callback: ((Int) -> Unit)?, 
    hand: String, 
    targetId: String
) {
    val provideZeroHashSeedForAesGcm = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequest<Any>("/community/dynamics_hand", null) {
            fillHandParams(hand, targetId)
        }
    })
    provideZeroHashSeedForAesGcm.await()
    
    val type = when (hand) {
        "add" -> 1
        else -> 0
    }
    callback?.invoke(type)
}
