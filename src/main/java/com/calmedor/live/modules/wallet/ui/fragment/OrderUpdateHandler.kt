/*
 * Refreshes the matching order in the bill list when the fragment's record type allows it.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import event.ChannelEventPayload
import kotlinx.coroutines.CoroutineScope

/**
 * 订单更新事件处理器
 *
 * 监听 ChannelEventPayload，仅在转账记录(TRANSFER)和提现记录(WITHDRAWAL)中，
 * 调用 [updateOrder] 更新列表中对应的订单。
 */
suspend fun BillRecordFragment.onOrderEvent(scope: CoroutineScope, payload: ChannelEventPayload) {
    // Any other type value has no branch, so the event is ignored.
    when (type) {
        "TRANSFER", "WITHDRAWAL" -> updateOrder(payload.order)
    }
}
