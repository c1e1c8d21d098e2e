/*
 * Sends a POST to path and awaits the body parsed as CompatHelper?, passing tag and block through.
 */
package com.calmedor.live.modules.live.utils

import app.compat.CompatHelper
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.coroutineScope

suspend fun PostRequest(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): CompatHelper? =
    coroutineScope { Post<CompatHelper?>(path, tag, block = block).await() }
