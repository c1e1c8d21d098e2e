package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Reports an event of [type] for the dynamic shown by [activity] to
 * `/community/dynamic_event`.
 */
class DynamicEventReportLambda(private val activity: DynamicImageActivity, private val type: String) {
    companion object {
        /**
         * Request params: the dynamic id and the event type.
         */
        fun buildEventParams(activity: DynamicImageActivity, type: String, request: BodyRequest) {
            // The id is read from the activity when the request is built, not when this object is
            // created.
            request.param("id", activity.dynamicId)
            request.param("type", type)
        }
    }

    suspend fun invoke(scope: CoroutineScope) {
        // The SupervisorJob() keeps this request out of the caller's Job tree.
        val deferredResponse = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostCommonResponseRequest(
                "/community/dynamic_event",
                null,
            ) { buildEventParams(this@DynamicEventReportLambda.activity, type, this) }
        })

        // The response value is dropped. Awaiting still lets a failed request throw to the caller.
        deferredResponse.await()
    }
}
