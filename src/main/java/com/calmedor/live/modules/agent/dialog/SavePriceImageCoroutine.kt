/*
 * Posts the dialog's url as price_img to /agent/set_seller_info on the IO dispatcher and waits for
 * it, then sends a BaseModel event and dismisses the dialog. A failed request throws from await,
 * which skips both steps.
 */
package com.calmedor.live.modules.agent.dialog

import agentevent.BaseModel
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.savePriceImage(dialog: PriceImageDialog) {
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequest("/agent/set_seller_info", null) { dialog.addPriceImageParam(it) }
    }).await()
    sendEvent(BaseModel())
    dialog.dismissSafe()
}

fun PriceImageDialog.addPriceImageParam(request: BodyRequest) {
    request.param("price_img", url)
}
