/*
 * Fetches the store info from /user/my_store on the IO dispatcher, hands it to StoreManager, then
 * shows UserSession.crystal as a separated amount in the balance view.
 */
package com.calmedor.live.modules.anchor.ui.activity

import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import store.StoreManager
import app.model3.WalletModel

class RefreshBalanceAction(private val activity: AnchorBillActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val storeInfo = scope.async(Dispatchers.IO + SupervisorJob()) {
            postRequest<WalletModel>("/user/my_store", null, null)
        }.await()
        StoreManager.update(storeInfo)
        // This reads UserSession.crystal rather than storeInfo, so it shows whatever the session
        // holds after the update.
        activity.binding.mBalance
            .text = formatAsAmountWithSeparator(UserSession.crystal)
    }
}
