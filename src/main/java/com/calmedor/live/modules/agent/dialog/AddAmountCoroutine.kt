/*
 * Sends the amount to add for the dialog's user code, hands the reply to the dialog's callback,
 * then dismisses the dialog.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class AddAmountCoroutine(
    private val dialog: AgentRechargeDialog,
    private val value: Double,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response =
            NetDeferred(
                scope.async(Dispatchers.IO + SupervisorJob()) {
                    DoublePostRequest("/agent/add_amount", null) { request ->
                        request.param("user_code", dialog.userCode)
                        // The amount is truncated toward zero, so 12.9 is sent as 12.
                        request.param("amount", value.toInt())
                    }.invoke(this)
                },
            )
        // A failed request rethrows here, so neither the callback nor the dismissal runs.
        val result = response.await()
        val callback = dialog.callback
        // A null reply reaches the callback as 0.0.
        callback?.invoke(result ?: 0.0)
        dialog.dismissSafe()
    }
}
