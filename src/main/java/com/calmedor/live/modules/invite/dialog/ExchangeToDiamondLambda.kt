/*
 * Asks the server to exchange invite balance for diamonds. After the returned wallet arrives, it
 * updates the dialog callback and the session's diamond count, sends an event and dismisses. If
 * the request fails, await throws and none of these steps run.
 */
package com.calmedor.live.modules.invite.dialog

import agent.rebate.Wallet
import app.event2.Placeholder
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.constants.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun ExchangeDialog.exchangeToDiamond(scope: CoroutineScope, value: Double) {
    val data = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postRequest<Wallet>("/invite/exchangeToDiamond") {
            // toInt truncates, so 12.9 is sent as 12.
            param("money", value.toInt())
        }
    }).await()
    callback?.invoke(data.balance)
    UserSession.diamond = data.diamond
    sendEvent(Placeholder())
    dismissSafe()
}
