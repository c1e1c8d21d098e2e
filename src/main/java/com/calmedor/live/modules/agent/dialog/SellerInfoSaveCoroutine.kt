/*
 * Posts the contact chosen in the contact dialog as seller info for its agent type, then
 * broadcasts the change, closes the dialog and runs its callback.
 */
package com.calmedor.live.modules.agent.dialog

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import events.SellerInfoChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.saveSellerInfo(
    dialog: ContactAccountDialog
) {
    NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) { postRequest<Void?>("/agent/set_seller_info") {
            // When contact is null, both contact params receive null.
            param("contact_id", dialog.contact?.id)
            param("contact_account", dialog.contact?.account)
            param("agent_type", dialog.agentType)
        } }
    ).await()
    sendEvent(SellerInfoChanged())
    dialog.dismissSafe()
    dialog.callback?.invoke()
}
