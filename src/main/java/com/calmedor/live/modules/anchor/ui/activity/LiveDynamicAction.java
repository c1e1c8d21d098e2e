/*
 * Wraps three no-argument LiveDynamicActivity callbacks as a Function0, choosing among them by the
 * index stored at construction.
 */
package com.calmedor.live.modules.anchor.ui.activity;

import kotlin.jvm.functions.Function0;

public final class LiveDynamicAction implements Function0 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final LiveDynamicActivity activity;

    public LiveDynamicAction(LiveDynamicActivity liveDynamicActivity, int i) {
        this.caseIndex = i;
        this.activity = liveDynamicActivity;
    }

    @Override
    public final Object invoke() {
        // 0 runs initViewCallback and 1 runs initListCallback; 2 and any other value run
        // resumeCallback.
        switch (this.caseIndex) {
            case 0:
                return LiveDynamicActivity.initViewCallback(this.activity);
            case 1:
                return LiveDynamicActivity.initListCallback(this.activity);
            default:
                return LiveDynamicActivity.resumeCallback(this.activity);
        }
    }
}
