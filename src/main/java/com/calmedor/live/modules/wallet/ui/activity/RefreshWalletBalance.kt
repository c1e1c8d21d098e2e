/*
 * Posts for the user's store, passes the reply to StoreManager.update, and only then calls
 * setBalance.
 */
package com.calmedor.live.modules.wallet.ui.activity

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import store.StoreManager
import app.model3.WalletModel

suspend fun WalletActivity.refreshWalletBalance(scope: CoroutineScope) {
    val walletModel = scope.Post<WalletModel>("/user/my_store").await()
    StoreManager.update(walletModel)
    setBalance()
}
