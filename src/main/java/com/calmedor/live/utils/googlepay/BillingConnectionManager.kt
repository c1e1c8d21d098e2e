/*
 * Keeps one Google Play BillingClient connected for the app and reconnects after recoverable
 * failures with growing delays. initialize runs cleanup, builds a fresh client and starts the
 * connection; the result comes back through a BillingConnectionListener into
 * handleConnectionResult. On OK, that method records the time and resets the retry state; on a
 * recoverable code it schedules a delayed reconnect on the main looper through retryConnection.
 * The isConnecting flag, the attempt counter and the current delay are shared by these paths to
 * stop overlapping connection attempts.
 */
package com.calmedor.live.utils.googlepay

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.blankj.utilcode.util.Utils
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * 计费连接管理器，负责处理与Google Play Billing服务的连接和重试
 */
class BillingConnectionManager(private val purchasesUpdatedListener: PurchasesUpdatedListener) {
    /**
     * Null before initialize and after cleanup; getBillingClient returns it as is, so callers must
     * handle null.
     */
    private var billingClient: BillingClient? = null
    /**
     * Created on the main looper in initialize, so scheduled reconnects run on the main thread;
     * cleanup removes every pending callback before dropping it.
     */
    private var retryHandler: Handler? = null
    /**
     * Counts reconnects scheduled since the last success or cleanup; retryConnection stops
     * scheduling once it reaches MAX_RETRY_ATTEMPTS.
     */
    private val retryAttempts = AtomicInteger(0)
    /**
     * Base delay for the next retry; it doubles after each scheduled retry and is capped at
     * MAX_RETRY_DELAY_MS, giving 2000, 4000, 8000, 16000, 16000 ms.
     */
    private val currentRetryDelay = AtomicLong(INITIAL_RETRY_DELAY_MS)
    /**
     * Volatile so a write on one thread is seen by the retry callbacks on the main thread.
     */
    @Volatile
    internal var isConnecting = false
    /**
     * Epoch millis of the last OK result; 0 means none, which makes shouldSkipRetry return false.
     */
    internal var lastSuccessfulConnection: Long = 0

    /**
     * Receives true after a successful connection and false when building or starting the client
     * throws; non-OK connection results never invoke it.
     */
    var onConnectionStateChanged: ((Boolean) -> Unit)? = null

    companion object {
        private const val MAX_RETRY_ATTEMPTS = 10
        private const val INITIAL_RETRY_DELAY_MS = 2000L
        private const val MAX_RETRY_DELAY_MS = 16000L
    }

    /**
     * 初始化计费客户端
     */
    fun initialize() {
        // Returns early while a client is ready or a connection is in flight, so repeated calls do
        // not tear down a working connection.
        if (billingClient?.isReady == true || isConnecting) return
        try {
            // Drops any previous client and pending retries before a new client is built.
            cleanup()
            retryHandler = Handler(Looper.getMainLooper())
            initBillingClient()
            connectToBillingService()
        } catch (e: Exception) {
            // Any exception from building the client lands here and reports false without
            // scheduling a retry.
            isConnecting = false
            onConnectionStateChanged?.invoke(false)
        }
    }

    private fun initBillingClient() {
        try {
            billingClient =
                BillingClient.newBuilder(Utils.getApp())
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases(
                        PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
                    )
                    .build()
        } catch (e: Exception) {
            billingClient = null
            // Rethrows so initialize reports the failure and skips connecting.
            throw e
        }
    }

    private fun connectToBillingService() {
        if (isConnecting) return
        // Set before startConnection so a second call while the connection is pending returns at
        // the guard above.
        isConnecting = true
        try {
            billingClient?.startConnection(createBillingStateListener())
        } catch (e: Exception) {
            isConnecting = false
            onConnectionStateChanged?.invoke(false)
        }
    }

    private fun createBillingStateListener(): BillingClientStateListener = BillingConnectionListener(this)

    internal fun handleConnectionResult(billingResult: BillingResult) {
        // Only SERVICE_DISCONNECTED, SERVICE_UNAVAILABLE and NETWORK_ERROR lead to a retry; other
        // failure codes end here with no retry and no state callback.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            lastSuccessfulConnection = System.currentTimeMillis()
            resetRetry()
            onConnectionStateChanged?.invoke(true)
        } else if (shouldRetry(billingResult.responseCode)) {
            retryConnection(billingResult.responseCode)
        }
    }

    private fun shouldRetry(responseCode: Int): Boolean {
        return responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ||
                responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ||
                responseCode == BillingClient.BillingResponseCode.NETWORK_ERROR
    }

    /**
     * Synchronized so checking the attempt count and incrementing it happen together when several
     * failures arrive at once.
     */
    @Synchronized
    internal fun retryConnection(responseCode: Int = BillingClient.BillingResponseCode.ERROR) {
        // No retry is scheduled within 30 seconds of the last successful connection.
        if (shouldSkipRetry()) return
        if (retryAttempts.get() >= MAX_RETRY_ATTEMPTS) return

        retryAttempts.incrementAndGet()
        // The delay is read before increaseRetryDelay runs, so with the 2000 ms base
        // SERVICE_UNAVAILABLE waits 4000, NETWORK_ERROR 1000 and other codes 2000.
        val delay = getRetryDelay(responseCode)

        try {
            retryHandler?.postDelayed({
                // Checked again when the callback fires, because a connection may have started
                // during the delay.
                if (!isConnecting) {
                    connectToBillingService()
                }
            }, delay)
        } catch (e: Exception) {
        }

        // Runs even when posting failed or the handler is null, so the base delay still grows.
        increaseRetryDelay()
    }

    private fun shouldSkipRetry(): Boolean {
        return System.currentTimeMillis() - lastSuccessfulConnection < 30000
    }

    private fun getRetryDelay(responseCode: Int): Long {
        return when (responseCode) {
            // The cap applies only to the base, so this case can wait up to 32000 ms.
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ->
                currentRetryDelay.get() * 2

            BillingClient.BillingResponseCode.NETWORK_ERROR ->
                currentRetryDelay.get() / 2

            BillingClient.BillingResponseCode.ERROR ->
                currentRetryDelay.get()

            else -> currentRetryDelay.get()
        }
    }

    private fun increaseRetryDelay() {
        currentRetryDelay.updateAndGet { currentValue ->
            (currentValue * 2).coerceAtMost(MAX_RETRY_DELAY_MS)
        }
    }

    private fun resetRetry() {
        retryAttempts.set(0)
        currentRetryDelay.set(INITIAL_RETRY_DELAY_MS)
    }

    @Synchronized
    fun cleanup() {
        try {
            // A null token removes every pending retry runnable on this handler.
            retryHandler?.removeCallbacksAndMessages(null)
            retryHandler = null

            billingClient?.endConnection()
            billingClient = null

            isConnecting = false
            // Resetting to 0 means the 30 second skip window does not block retries after a
            // restart.
            lastSuccessfulConnection = 0
            resetRetry()
        } catch (e: Exception) {
        }
    }

    fun getBillingClient(): BillingClient? = billingClient
}
