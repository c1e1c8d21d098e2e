/*
 * Applies a payment-channel event to the withdrawal fragment: it swaps the matching channel into
 * the method list, redraws that one row, and opens the confirm dialog for withdrawal events.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.agent.model.PaymentChannel
import app.event2.WalletPaymentChannelEvent
import com.drake.brv.utils.bindingAdapter

fun WithdrawalFragment.updateChannel(ev: WalletPaymentChannelEvent): Unit  {
        val list = binding.mMethodList.bindingAdapter.mutable
        var index = -1
        list.forEachIndexed { i, it ->
            if (index < 0 && it is PaymentChannel && it.id == ev.channel?.id) {
                index = i
            }
        }
        // A missing id match or a null channel leaves both the list and the adapter untouched.
        if (index >= 0 && ev.channel != null) {
            list[index] = ev.channel
            binding.mMethodList.bindingAdapter.notifyItemChanged(index)
        }

        if (ev.isWithdrawal && ev.type == "WITHDRAWAL") {
            openWithdrawalConfirmDialog(ev.channel)
        }
    }
