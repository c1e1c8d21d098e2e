/*
 * Fetches apply details the same way as the callback loader but hands the result, as returned, to
 * ChatAdapter.openRelationApplyDialog once the request finishes.
 */
package com.calmedor.live.modules.main.adapter

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ApplyDetailDialogLoader(
    private val chatAdapter: ChatAdapter,
    private val applyId: String?
) {

    suspend fun load(scope: CoroutineScope) {
        val result = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            PostApplyDetailsSuspend("/cp_api/apply_detail", null) { putApplyId(applyId, this) }.execute(this)
        })
        // If the request or conversion fails, await throws here and the dialog is never opened.
        chatAdapter.openRelationApplyDialog(result.await())
    }

    companion object {
        fun putApplyId(applyId: String?, builder: BodyRequest) {
            builder.param("apply_id", applyId)
        }
    }
}
