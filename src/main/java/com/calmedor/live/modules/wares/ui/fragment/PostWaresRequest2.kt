/*
 * Sends a POST to path with the optional tag and body setup in the caller's scope, then awaits the
 * parsed UserWares list, which may be null.
 */
package com.calmedor.live.modules.wares.ui.fragment

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import app.model2.UserWares

class PostWaresRequest2 ( private val path:String, private val tag:Any?, private val block:(BodyRequest.() -> Unit)?){
    suspend fun invoke(scope:CoroutineScope): List<UserWares>? {
        return scope.Post<List<UserWares>?>(path, tag, block).await()
    }
}
