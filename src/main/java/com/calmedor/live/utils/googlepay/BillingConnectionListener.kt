/*
 * Relays Play Billing connection callbacks to a BillingConnectionManager, clearing its connecting
 * flag on both successful setup and disconnection before handing control back.
 */
package com.calmedor.live.utils.googlepay

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * 连接状态监听器
 */
class BillingConnectionListener(
    private val manager: BillingConnectionManager
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        manager.isConnecting= false
        manager.handleConnectionResult(billingResult)
    }

    /**
     * Listeners are told the connection is down, with false, before the manager is asked to retry.
     */
    override fun onBillingServiceDisconnected() {
        manager.isConnecting = false
        manager.lastSuccessfulConnection= 0
        manager.onConnectionStateChanged?.invoke(false)
        manager.retryConnection()
    }
}
