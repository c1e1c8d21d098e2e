/*
 * Sends the confirm-bind POST for one applyId on the IO dispatcher, passing setApplyIdParam as the
 * request block, then dismisses the dialog after the request completes.
 */
package com.calmedor.live.modules.cp.dialog

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ConfirmBindCoroutine(
    private val dialog: RelationAcceptDialog,
    private val applyId: String
) {

    suspend fun confirmBind(
        scope: CoroutineScope
    ) {
        // Because a new SupervisorJob is given in the context, this async is not a child of the
        // scope's job.
        val deferredRequest = scope.async(Dispatchers.IO + SupervisorJob()) {
            postForResult(
                "/cp_api/confirm_bind",
                block = ::setApplyIdParam
            )
        }
        // await rethrows a failed request, so the dialog is dismissed only on success.
        NetDeferred(deferredRequest).await()
        dialog.dismissSafe()
    }

    private fun setApplyIdParam(request: BodyRequest) {
        request.param("apply_id", applyId)
    }
}
