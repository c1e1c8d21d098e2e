package com.calmedor.live.modules.user.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** Loads the land regions on the IO dispatcher and hands them to the dialog. */
class LandRegionLoader(private val dialog: BaseUserDialog) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url: String = "/index/getLandRegion"
        // Only writes the response into the cache.
        val init: BodyRequest.() -> Unit = { setCacheMode(CacheMode.WRITE) }
        // The fresh SupervisorJob replaces the scope's job as parent, so a failed request does not
        // cancel the scope.
        val request = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = PostListRequestCoroutine(url, null, init)
            )
        )
        // Await rethrows a request failure, so handlerData runs only on success.
        val body = request.await()
        dialog.handlerData(body)
    }
}
