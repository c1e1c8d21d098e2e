/*
 * Starts a POST from a coroutine scope and returns a deferred whose body is parsed as a nullable
 * list of order detail models.
 */
package com.calmedor.live.modules.agent.ui.fragment

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import app.agent.model.OrderDetailsModel

inline fun CoroutineScope.postRequestLoader(
    path: String,
    tag: Any?,
	noinline builder: (BodyRequest.() -> Unit)?
): Deferred<List<OrderDetailsModel>?> = Post<List<OrderDetailsModel>?>(path, tag, builder)
