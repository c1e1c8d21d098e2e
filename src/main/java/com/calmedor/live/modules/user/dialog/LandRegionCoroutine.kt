/*
 * Builds the coroutine that fetches the land-region list for CountrySelectDialog on the IO
 * dispatcher and passes the awaited result to handlerData.
 */
package com.calmedor.live.modules.user.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal fun CountrySelectDialog.LandRegionCoroutine(): suspend CoroutineScope.() -> Unit = {
    val value = NetDeferred(
        async(Dispatchers.IO + SupervisorJob(), block = PostListRequestCoroutine("/index/getLandRegion", null) {
            // Cache mode READ is set here, before the request is sent.
            setCacheMode(CacheMode.READ)
        })
    ).await()
    handlerData(value)
}
