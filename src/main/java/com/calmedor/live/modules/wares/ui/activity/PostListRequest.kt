package com.calmedor.live.modules.wares.ui.activity

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import app.model2.WaresTypeModel

/**
 * Sends a POST request to [path] and converts the response to a list of [WaresTypeModel].
 */
fun CoroutineScope.PostListRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Deferred<List<WaresTypeModel>?> = Post<List<WaresTypeModel>?>(path, tag, block)
