/*
 * Sends a hand action for a typed target to the community endpoint on the IO dispatcher, waits for
 * it to finish, then notifies the optional callback.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.Post
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

public suspend fun CoroutineScope.DynamicHandRequest(callback: ((retCode : Int) -> Unit)?, hand:String, type:Int, targetId: String, ) {
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        Post<String>("/community/dynamics_hand") {
            param("type", type)
            param("hand", hand)
            param("target_id", targetId)
        }.await() }).await()
    // The code comes from the input rather than the reply: "add" gives 1 and any other value gives
    // 0. A failed request throws before this line, so the callback is not called.
    callback?.invoke(if (hand == "add") 1 else 0)
}
