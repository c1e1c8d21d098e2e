/*
 * Reacts to operate events, and only the TRANSFER type starts the transfer.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import app.event2.OperateEvent

fun WalletWithdrawalFragment.onEvent(event: OperateEvent): Unit  {
        if (event.type == "TRANSFER") {
            startTransfer()
        }
    }
