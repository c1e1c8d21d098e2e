/*
 * Fetches the payment channel list on Dispatchers.IO with cache mode WRITE, waits for it, and
 * hands the result, which may be null, to the dialog's updatePayList.
 */
package com.calmedor.live.modules.wallet.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.payChannelsLambda(dialog: RechargeDialog) {

    val channels = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        listPostRequestLambda("/pay/paymentChannels", null) {
            cacheMode = CacheMode.WRITE
        }
    }).await()
    dialog.updatePayList(channels)
}
