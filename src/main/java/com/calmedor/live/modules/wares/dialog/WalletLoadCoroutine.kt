/*
 * Fetches the user's store balances on the IO dispatcher and hands them to StoreManager. It then
 * writes diamond and gold into the purchase dialog as amounts formatted with separators.
 */
package com.calmedor.live.modules.wares.dialog

import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.utils.AmountFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import store.StoreManager
import app.model3.WalletModel

/** Loads the user's store balances and shows them in the dialog. */
internal suspend fun CoroutineScope.load(dialogMallBuy: MallBuyDialog) {
    val mWalletModel = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
       postRequest<WalletModel>("/user/my_store", null, null)
    }).await()
    // StoreManager is updated before the views, and it receives the model even when the model is
    // null.
    StoreManager.update(mWalletModel)
    dialogMallBuy.binding?.mDiamond?.text =
        AmountFormatter.formatAsAmountWithSeparator(mWalletModel?.diamond)
    dialogMallBuy.binding?.mGold?.text =
        AmountFormatter.formatAsAmountWithSeparator(mWalletModel?.gold)
}
