/*
 * Posts a mall purchase, then sends the parsed result and a purchase-success toast, then runs the
 * caller's callback. If await throws, no event is sent and the callback never runs.
 */
package com.calmedor.live.modules.wares.dialog

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import event.wares.WaresBuyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model2.MallBuyModel
import app.event3.ToastEvent

suspend fun CoroutineScope.buyWare(
    callback: () -> Unit,
    type: Int,
    id: Long,
    count: Int?,
    priceId: Long
) {
    // The passed SupervisorJob becomes the parent in place of the scope's job, so cancelling the
    // calling scope does not cancel this request.
    val data = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequest<MallBuyModel>("/mall/buy") {
            param("type", type)
            param("id", id)
            // 类型 2 和 103 传购买数量，其余类型传价格 id
            if (type == 2 || type == 103) {
                param("buy_num", count)
            } else {
                param("price_id", priceId)
            }
        }
    }).await()
    // data may be null, because postRequest returns a nullable model.
    sendEvent(WaresBuyEvent(data))
    sendEvent(ToastEvent(R.string.purchase_success))
    callback()
}
