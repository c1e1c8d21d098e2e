/*
 * Posts a subscription for one noble tier and price code from an IO-dispatched async block. Once
 * it completes, a success toast is sent, the caller's callback runs, and the dialog's callback
 * receives the result.
 */
package com.calmedor.live.modules.noble.dialog

import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.modules.noble.model.NobleModel
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class NobleSubscribeAction(
    private val callback: () -> Unit,
    private val dialog: NobleBuyDialog,
    private val nobleId: String,
    private val priceCode: String
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // The SupervisorJob keeps a failure in the block from cancelling the caller's scope, but
        // await still rethrows it, so the toast and callbacks run only on success.
        val deferred =
            scope.async(Dispatchers.IO + SupervisorJob()) {
                PostRequestLambda<NobleModel.UserNoble?>("/noble/subscribe", null) {
                    param("noble_id", nobleId)
                    param("price_code", priceCode)
                }
            }
        val result = deferred.await()
        sendEvent(ToastEvent(R.string.activated_successfully))
        callback.invoke()
        // This is skipped when the dialog has no callback set.
        dialog.callback?.invoke(result)
    }
}
