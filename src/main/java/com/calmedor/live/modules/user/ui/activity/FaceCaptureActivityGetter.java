/*
 * Wraps two FaceCaptureActivity actions as Kotlin Function0 values bound to the activity given at
 * construction. Id 0 runs the tips-dismissed lambda, and any other id runs onCaptureTimeout.
 */
package com.calmedor.live.modules.user.ui.activity;

import kotlin.jvm.functions.Function0;

public final class FaceCaptureActivityGetter implements Function0 {
    public final int id;
    public final FaceCaptureActivity $tmp0;

    public FaceCaptureActivityGetter(FaceCaptureActivity faceCaptureActivity, int id) {
        this.id = id;
        this.$tmp0 = faceCaptureActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                return FaceCaptureActivity.onTipsDismissed$lambda$3(this.$tmp0);
            // Every id except 0, including negatives, triggers the timeout handler.
            default:
                return FaceCaptureActivity.onCaptureTimeout(this.$tmp0);
        }
    }
}
