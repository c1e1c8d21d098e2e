/*
 * Posts a purchase of the given prop item to /mall/buy with its buyType and id, then branches on
 * the response code: "2001" opens the recharge dialog, "1" broadcasts a DependencyRef event before
 * running the callback, and any other code shows the server message as a toast.
 */
package com.calmedor.live.modules.gift.dialog

import app.user2.ApiResponse
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import app.dependency.DependencyRef
import app.event3.ToastEvent
import app.gift.GiftShopConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.buyGoodsAction(
    callback: () -> Unit,
    dialog: PropSpeakerDialog,
    model: GiftShopConfig.PropItem
) {
    val response: ApiResponse<*> = NetDeferred(async(Dispatchers.IO + SupervisorJob()){
        PostRequestCoroutine5("/mall/buy", null, configBlock = {
            it.param("type", model.buyType)
            it.param("id", model.id)
        })
    }).await() ?: return
    when (response.code) {
        "2001" -> {
            dialog.openRechargeDialog()
        }
        "1" -> {
            sendEvent(DependencyRef())
            callback()
        }
        else -> {
            sendEvent(ToastEvent(response.message))
        }
    }
}
