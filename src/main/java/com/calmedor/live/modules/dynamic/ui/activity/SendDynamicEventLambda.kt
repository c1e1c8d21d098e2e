/*
 * Posts the activity's dynamic id and the event type to /community/dynamic_event on the IO
 * dispatcher and suspends until the call completes.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

// 上报动态事件
class SendDynamicEventLambda(
    private val activity: DynamicVideoActivity,
    private val type: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val block: BodyRequest.() -> Unit = { addEventParams(activity, type, this) }
        val deferred =
            NetDeferred(
                scope.async(Dispatchers.IO + SupervisorJob()) { PostCommonResponseRequest("/community/dynamic_event", null, block) },
            )
        deferred.await()
    }
}

fun `addEventParams`(
    activity: DynamicVideoActivity,
    type: String,
    requestBuilder: BodyRequest,
) {
    requestBuilder.param("id", activity.dynamicId)
    requestBuilder.param("type", type)
}
