/*
 * Replaces the listed PaymentChannel whose id matches the event's channel and redraws that row,
 * then opens the transfer confirmation dialog when the event is a withdrawal of type TRANSFER.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import com.drake.brv.utils.bindingAdapter
import app.event2.WalletPaymentChannelEvent
import kotlinx.coroutines.CoroutineScope
import app.agent.model.PaymentChannel

internal class ChannelUpdateHandler(
    private val fragment: WalletWithdrawalFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope, event: WalletPaymentChannelEvent) {
        // 更新通道列表
        val list = fragment.binding.mMethodList.bindingAdapter.mutable
        val index = list.indexOfFirst {
            it is PaymentChannel && it.id == event.channel?.id
        }
        val channelInfo = event.channel
        // A null channel or an id not already in the list changes nothing, but the dialog check
        // below still runs.
        if (index >= 0 && channelInfo != null) {
            list[index] = channelInfo
            fragment.binding.mMethodList.bindingAdapter.notifyItemChanged(index)
        }
        if (event.isWithdrawal && event.type == "TRANSFER")
            fragment.openTransferConfirmDialog(fragment.staff, event.channel)
    }
}
