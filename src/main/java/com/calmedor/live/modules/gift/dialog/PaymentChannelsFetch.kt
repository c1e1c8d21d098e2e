package com.calmedor.live.modules.gift.dialog

import com.drake.net.Post
import com.drake.net.cache.CacheMode
import kotlinx.coroutines.CoroutineScope
import app.agent.model.PaymentChannel

// Requests the payment channels only to refresh the cache; the result is discarded.
suspend fun CoroutineScope.fetchPaymentChannels() {
    Post<List<PaymentChannel>>("/pay/paymentChannels") {
        // WRITE mode always requests the network and stores the response in the cache.
        setCacheMode(CacheMode.WRITE)
    }.await()
}
