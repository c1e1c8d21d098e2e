/*
 * Sends the gift list POST through postRequest on Dispatchers.IO with cache mode WRITE, awaits it
 * and hands the possibly null GiftShopConfig to dialog.handlerGift; SupervisorJob keeps the async
 * outside this scope's job.
 */
@file:JvmName("GiftListCacheWriter")
package com.calmedor.live.modules.gift.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.request.BodyRequest

/**
 * 数据写入缓存
 */
private fun BodyRequest.configureWriteCache() {
    setCacheMode(CacheMode.WRITE)
}

suspend fun CoroutineScope.loadGiftListForWrite(dialog: GiftDialog) {
    val deferredWriteCacheRequest =
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) { postRequest("/giftqueue/gift_list_v5", null) { configureWriteCache() } })
    dialog.handlerGift(deferredWriteCacheRequest.await())
}
