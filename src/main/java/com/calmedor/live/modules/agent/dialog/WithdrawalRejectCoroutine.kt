/*
 * Rejects a withdrawal order with the chosen reason, waits half a second, fetches the order
 * detail, broadcasts it as a channel event and closes the dialog. Each request is awaited before
 * the next step starts. If either request fails, await throws, so no event is sent and the dialog
 * stays open.
 */
@file:JvmName("WithdrawalRejectCoroutine")
package com.calmedor.live.modules.agent.dialog

import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import event.ChannelEventPayload
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * 拒绝提现（带拒绝原因）
 * 参数：
 *  - withdrawal_order_id: 订单号
 *  - reject_id: 选择的拒绝原因 id
 * 拒绝后再拉取详情，发送事件通知并关闭对话框
 */
suspend fun CoroutineScope.withdrawalRejectCoroutine(dialog: AbandonPaymentDialog) {
    // 1) 拒绝提现（附带原因）
    NetDeferred(
        async(
            Dispatchers.IO + SupervisorJob(),
            block = { postRequest<String?>("/agent/agent_withdrawal_reject", null) { dialog.putRejectParams(this) } }
        )
    ).await()

    // 短暂延迟后再请求详情
    delay(500)
    // 2) 拉取最新详情
    val model = NetDeferred(
        async(
            Dispatchers.IO + SupervisorJob(),
            block = { PostRequestLambdaOther("/agent/agent_withdrawal_detail", null) { dialog.putOrderIdParam(it) } }
        )
    ).await()

    // 3) Channel 事件通知
    sendEvent(ChannelEventPayload(model))

    // 4) 关闭对话框
    dialog.dismissSafe()
}

/**
 * Only the order id is needed for the detail request.
 */
private fun AbandonPaymentDialog.putOrderIdParam(builder: BodyRequest) {
    builder.param("withdrawal_order_id", orderId)
}

/**
 * reject_id takes selectedKey, sent together with the same order id.
 */
private fun AbandonPaymentDialog.putRejectParams(builder: BodyRequest) {
    builder.param("withdrawal_order_id", orderId)
    builder.param("reject_id", selectedKey)
}
