/*
 * Fetches the user's store data from "/user/my_store" on the IO dispatcher within the given scope
 * and waits for it. It then hands the result, which may be null, to StoreManager. It also passes
 * its diamond amount to updateBanlance.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.model3.WalletModel
import store.StoreManager

suspend fun RoomThemeBuyDialog.UserBalanceLoader(scope: CoroutineScope) {
    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        postRequest(path = "/user/my_store", tag = null, block = null)
    }).await().apply {
        StoreManager.update(this)
        // A null result or a null diamond field shows as a balance of 0.0.
        updateBanlance(this?.diamond?:0.0)
    }
}
//获取用户账户余额
