/*
 * Posts a gift of a ware to another user, and only after the request returns it runs the callback,
 * broadcasts the result and a success toast, then finishes the activity.
 */
package com.calmedor.live.modules.wares.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import com.calmedor.live.R
import event.wares.WaresBuyEvent
import kotlinx.coroutines.CoroutineScope
import app.model2.BuyableWares
import app.model2.MallBuyModel
import app.event3.ToastEvent

suspend fun CoroutineScope.giveWares(
    callback: () -> Unit,
    activity: GiveFriendActivity,
    userId: String,
    wares: BuyableWares,
    priceId: Long
) {
    val module = Post<MallBuyModel>("/mall/give") {
        param("user_id", userId)
        param("type", wares.type)
        param("id", wares.id)
        // Types 2 and 103 send a quantity of one and ignore priceId, while every other type sends
        // priceId instead.
        if (wares.type == 2 || wares.type == 103) {
            param("buy_num", 1)
        } else {
            param("price_id", priceId)
        }
    }.await()
    callback()
    sendEvent(WaresBuyEvent(module))
    sendEvent(ToastEvent(R.string.give_successful))
    activity.finish()
}
