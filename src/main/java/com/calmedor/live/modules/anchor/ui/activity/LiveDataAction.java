/*
 * Wraps LiveDataActivity's initViewCallback and resumeCallback as one Function0, picking
 * initViewCallback only for index 0.
 */
package com.calmedor.live.modules.anchor.ui.activity;

import kotlin.jvm.functions.Function0;

public final class LiveDataAction implements Function0 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final LiveDataActivity activity;

    public LiveDataAction(LiveDataActivity liveDataActivity, int i) {
        this.caseIndex = i;
        this.activity = liveDataActivity;
    }

    @Override
    public final Object invoke() {
        // Values such as 1, 2 or -1 all run resumeCallback.
        switch (this.caseIndex) {
            case 0:
                return LiveDataActivity.initViewCallback(this.activity);
            default:
                return LiveDataActivity.resumeCallback(this.activity);
        }
    }
}
