/*
 * Billing listener that holds an activity, a dialog, the GooglePayManager, a string and a callback
 * captured at creation. When the product-details query answers, it hands these, followed by the
 * BillingResult and ProductDetails, to GooglePayManager.onProductDetailsQueried.
 */
package com.calmedor.live.utils.googlepay;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.drake.tooltip.dialog.BubbleDialog;

import kotlin.jvm.functions.Function1;

public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final /* synthetic */ FragmentActivity f$0;
    public final /* synthetic */ BubbleDialog f$1;
    public final /* synthetic */ GooglePayManager f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ Function1 f$4;

    public /* synthetic */ ProductDetailsListener(FragmentActivity fragmentActivity, BubbleDialog bubbleDialog, GooglePayManager googlePayManager, String str, Function1 function1) {
        this.f$0 = fragmentActivity;
        this.f$1 = bubbleDialog;
        this.f$2 = googlePayManager;
        this.f$3 = str;
        this.f$4 = function1;
    }

    /**
     * All handling of the response, failure codes in billingResult included, happens in
     * onProductDetailsQueried. This method adds no checks and keeps the order f$0 to f$4 before
     * the two response values.
     */
    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, ProductDetails productDetails) {
        GooglePayManager.onProductDetailsQueried(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, billingResult, productDetails);
    }
}
