/*
 * Fetches recommendation strings from the server and passes them to the RecommendPanel.
 */
package com.calmedor.live.modules.main.dialog

import com.drake.net.Get
import com.drake.net.cache.CacheMode
import kotlinx.coroutines.CoroutineScope

class RecommendLoader(
    private val recommendPanel: RecommendPanel
) {
    suspend fun invoke(scope: CoroutineScope) {
        val result = scope.Get<List<String>>("/friends/recommend_options") {
            // CacheMode.WRITE sends the request over the network and saves the response to cache.
            setCacheMode(CacheMode.WRITE)
        }
        // If the request fails, await throws and the panel is not updated.
        recommendPanel.setRecommendList(result.await())
    }
}
