package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.setAdminCoroutine(callback: () -> Unit, userId: String) {
    val callRequest =
        PostRequestCoroutine("/anchor/set_admin", null, { param("user_id", userId) })
    // Runs on IO under its own SupervisorJob rather than the calling scope's job. await still
    // rethrows its failure.
    val deferred = NetDeferred(
        async(
            context = Dispatchers.IO + SupervisorJob()
        ) { callRequest() }
    )
    deferred.await()
    // Runs only after the request completes without throwing. A failure skips the callback.
    callback()
}
