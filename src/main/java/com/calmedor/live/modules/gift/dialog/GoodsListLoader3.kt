/*
 * Loads the goods list on the IO dispatcher with a POST to the goods-list path in READ cache mode,
 * then hands the awaited result to the wallet recharge dialog.
 */
package com.calmedor.live.modules.gift.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class GoodsListLoader3 internal constructor(
    private val walletRechargeDialog: WalletRechargeDialog
) {
    companion object {
        fun setReadCacheMode(request: BodyRequest) {
            request.cacheMode = CacheMode.READ
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // The SupervisorJob becomes this request's parent, so a failure here does not cancel the
        // caller's scope, while await still rethrows it.
        val deferred = scope.async(Dispatchers.IO + SupervisorJob()) {
            postGoodsRequest(path = "/pay/goodsList",
                tag = null,
                block = { setReadCacheMode(this) })
        }
        walletRechargeDialog.setGoodsList(NetDeferred(deferred).await())
    }
}
