/*
 * Fetches the user's store from "/user/my_store" on the IO dispatcher, hands the result to
 * StoreManager, then copies UserSession.diamond into the gift dialog's view model.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.constants.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import store.StoreManager
import app.model3.WalletModel

internal suspend fun CoroutineScope.loadStoreCoroutine(dialog: GiftDialog) {
    // SupervisorJob replaces the scope's job as parent, so a failed request does not cancel the
    // caller's scope, though await still rethrows it.
    val model: WalletModel? = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postRequestCoroutine3("/user/my_store", null, null)
    }).await()
    StoreManager.update(model)
    dialog.vm.setDiamond(UserSession.diamond)
}
