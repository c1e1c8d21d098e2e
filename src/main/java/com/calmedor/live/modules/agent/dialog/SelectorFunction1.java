/*
 * Binds a PriceImageDialog to an int selector as a one-argument Kotlin function that either stores
 * a String on the dialog or hands a BodyRequest to PriceImageParams together with the dialog.
 */
package com.calmedor.live.modules.agent.dialog;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SelectorFunction1 implements Function1 {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ PriceImageDialog v$s;

    public /* synthetic */ SelectorFunction1(PriceImageDialog priceImageDialog, int i10) {
        this.switching_field = i10;
        this.v$s = priceImageDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Selector 0 casts to String; every other value casts to BodyRequest, so a
                // mismatched argument throws ClassCastException.
                return PriceImageDialog.storeUrl(this.v$s, (String) obj);
            default:
                return PriceImageParams.addPriceImageParam(this.v$s, (BodyRequest) obj);
        }
    }
}
