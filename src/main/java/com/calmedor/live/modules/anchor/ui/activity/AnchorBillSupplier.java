/*
 * Supplies two no-argument AnchorBillActivity callbacks as a Kotlin Function0: initViewCallback
 * for index 0 and resumeCallback for every other index.
 */
package com.calmedor.live.modules.anchor.ui.activity;

import kotlin.jvm.functions.Function0;

public final class AnchorBillSupplier implements Function0 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final AnchorBillActivity activity;

    public AnchorBillSupplier(AnchorBillActivity anchorBillActivity, int i) {
        this.caseIndex = i;
        this.activity = anchorBillActivity;
    }

    @Override
    public final Object invoke() {
        // The returned value is whatever the chosen static method returns, without change.
        switch (this.caseIndex) {
            case 0:
                return AnchorBillActivity.initViewCallback(this.activity);
            default:
                return AnchorBillActivity.resumeCallback(this.activity);
        }
    }
}
