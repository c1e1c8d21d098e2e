/*
 * Posts an apply_id to the apply-detail endpoint on the IO dispatcher and passes the decoded
 * ApplyDetailsModel to the caller's callback once load has awaited the result.
 */
package com.calmedor.live.modules.main.adapter

import com.drake.net.internal.NetDeferred
import com.calmedor.live.modules.cp.model.ApplyDetailsModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ApplyDetailCallbackLoader(
    private val callback: (ApplyDetailsModel) -> Unit,
    private val applyId: String?
) {

    suspend fun load(scope: CoroutineScope) {
        // SupervisorJob replaces the scope's job as parent, so a failure in this request does not
        // cancel the caller's scope, but await still rethrows it and the callback is skipped.
        val result = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostApplyDetailsSuspend("/cp_api/apply_detail", null) { putApplyId(applyId, this) }.execute(this)!!
        })
        callback(result.await())
    }

    companion object {
        fun putApplyId(applyId: String?, builder: BodyRequest) {
            builder.param("apply_id", applyId)
        }
    }
}
