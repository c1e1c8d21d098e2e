/*
 * Posts to /user/my_store, passes the returned WalletModel to StoreManager.update and only then
 * sends StoreUpdatedEvent, so the event always follows the update.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.channel.sendEvent
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import store.StoreManager
import storeevent.StoreUpdatedEvent
import app.model3.WalletModel

/**
 * 门店信息加载协程。
 * 请求 /user/my_store，更新 [StoreManager] 后发送 [StoreUpdatedEvent] 事件。
 */
class StoreInfoLoader {

    suspend fun CoroutineScope.load() {
        val response = Post<WalletModel>("/user/my_store")
        val walletModel = response.await()
        StoreManager.update(walletModel)
        sendEvent(StoreUpdatedEvent())
    }
}
