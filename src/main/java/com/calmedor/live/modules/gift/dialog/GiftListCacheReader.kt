/*
 * Posts the gift list request through postRequest on Dispatchers.IO with cache mode READ, then
 * awaits and passes the possibly null GiftShopConfig to dialog.handlerGift; SupervisorJob keeps
 * the async out of this scope's job.
 */
@file:JvmName("GiftListCacheReader")
package com.calmedor.live.modules.gift.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest

/**
 * 数据读取缓存
 */
private fun BodyRequest.configureReadCache() {
    setCacheMode(CacheMode.READ)
}

suspend fun CoroutineScope.loadGiftListForRead(dialog: GiftDialog) {
    val deferredReadCacheRequest =
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) { postRequest("/giftqueue/gift_list_v5", null) { configureReadCache() } })
    dialog.handlerGift(deferredReadCacheRequest.await())
}
