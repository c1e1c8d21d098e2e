/*
 * Suspends while GooglePayHelper's orderProcessor handles a purchase, and the purchase must be
 * non-null.
 */
package com.calmedor.live.utils

import com.android.billingclient.api.Purchase

suspend fun GooglePayHelper.handlePurchaseCoroutine(purchase: Purchase?) {
    orderProcessor.handlePurchase(purchase!!)

}
