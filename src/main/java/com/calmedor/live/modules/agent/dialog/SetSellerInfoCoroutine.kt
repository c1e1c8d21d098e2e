/*
 * Posts the selected payment channel ids as seller info for the dialog's agent type, then
 * broadcasts the change and closes the payment options dialog.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import events.SellerInfoChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.setSellerInfo(
    dialog: AgentPaymentOptionsDialog, channelIds: String
) {
    NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) { postRequest<Void?>("/agent/set_seller_info") {
            param("pay_channel_ids", channelIds);
            param("agent_type", dialog.agentType)
        } }
    ).await()
    // Listeners are told only after the request completes without throwing, and before the dialog
    // closes.
    sendEvent(SellerInfoChanged())
    dialog.dismissSafe()
}
