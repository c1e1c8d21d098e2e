/*
 * Sends the unbind POST with the bound relation's id on the IO dispatcher. On success it
 * broadcasts RelationUnbindEvent, shows the unbind-success dialog and dismisses the current
 * dialog.
 */
package com.calmedor.live.modules.cp.dialog

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import event.RelationUnbindEvent
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class UnbindCoroutine(
    private val dialog: RelationshipBindDialog2
) {

    suspend fun unbind(scope: CoroutineScope) {
        val deferredRequest = scope.async(Dispatchers.IO + SupervisorJob()) {
            val request = ApiRequestBlock(
                "/cp_api/unbind",
                null,
                ::setBindIdParam
            )
            request(this)
        }
        // A failed request throws here, so none of the following steps run.
        NetDeferred(deferredRequest).await()
        sendEvent(RelationUnbindEvent())
        dialog.openCpUnBindSuccessDialog()
        dialog.dismissSafe()
    }

    private fun setBindIdParam(request: BodyRequest) {
        // The id is read when the request is built, so it reflects the dialog's model at that
        // moment.
        request.param("bind_id", dialog.model?.id)
    }
}
