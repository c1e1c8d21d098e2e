/*
 * Posts "/anchor/set_admin" with the given user_id on the IO dispatcher. The callback runs only
 * after await returns. If the request throws, the callback is not called.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 设置房管
 */
suspend fun CoroutineScope.setAdmin(
    userId: String,
    callback: () -> Unit
) {
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postSetAdmin("/anchor/set_admin", null) { param("user_id", userId) }
    }).await()
    callback.invoke()
}
