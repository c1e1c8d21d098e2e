/*
 * Creates a recharge order on the server, then starts payment for it. launchPayOrder posts pay
 * type, goods id and source to /pay/rechargePay on the IO dispatcher, awaits the OrderModel, runs
 * the caller's callback, then hands off to the dialog's Google Play flow or opens the returned pay
 * URL.
 */
package com.calmedor.live.modules.wallet.dialog

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.modules.wallet.model.GoodsModel
import app.event3.ToastEvent
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model3.OrderModel

object PayOrderLauncher {

    suspend fun CoroutineScope.launchPayOrder(
        holder: RechargeDialog,
        type: Int,
        goods: GoodsModel.Goods,
        callback: () -> Unit,
    ) {

        // A null order is tolerated: both payment branches fall back to an empty order number or
        // URL.
        val orderModel: OrderModel? = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            post<OrderModel>("/pay/rechargePay") {
                applyPayParams(type, goods, this)
            }
        }).await()
        // The callback runs after the request finishes and before either payment path starts.
        callback()
        // Type 5 pays through Google Play, any other type opens the returned pay URL
        if (type == 5) {
            holder.openGooglePay(goods.androidGoodsId, orderModel?.orderNo ?: "")
        } else {
            val payUrl = orderModel?.payUrl ?: ""
            // An empty or malformed URL fails this check, so the user sees a system-error toast
            // instead.
            if (RegexUtils.isURL(payUrl)) {
                ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payUrl)))
            } else {
                sendEvent(ToastEvent(R.string.system_error))
            }
        }
    }

    private fun applyPayParams(
        payType: Int,
        goods: GoodsModel.Goods,
        builder: BodyRequest,
    ) {
        builder.param("pay_type", payType)
        builder.param("goods_id", goods.id)
        builder.param("source", goods.source)
    }
}
