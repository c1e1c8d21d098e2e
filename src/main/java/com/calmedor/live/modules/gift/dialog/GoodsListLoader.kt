/*
 * Fetches the goods list with a POST on the IO dispatcher, writes the response to cache, and
 * suspends until the request finishes.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class GoodsListLoader {
    suspend fun CoroutineScope.load() {
        // Because the SupervisorJob is passed as the context, the async does not run as a child of
        // the calling scope's job, and await is what surfaces its outcome.
        val response = NetDeferred(async(context = Dispatchers.IO + SupervisorJob()) {
            postGoodsRequest(path = "/pay/goodsList",block = {
                setCacheMode(CacheMode.WRITE)
            })
        })
        response.await()
    }
}
