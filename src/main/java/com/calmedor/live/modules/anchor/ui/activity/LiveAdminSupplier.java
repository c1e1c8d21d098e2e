/*
 * Binds one LiveAdminActivity to one of two of its static methods as a Function0, so a caller can
 * trigger admin-list loading or refreshing without arguments.
 */
package com.calmedor.live.modules.anchor.ui.activity;

import kotlin.jvm.functions.Function0;

/** Routes invoke() to the activity callback selected by {@code id}. */
public final class LiveAdminSupplier implements Function0 {
    public final int id;
    public final LiveAdminActivity activity;

    public LiveAdminSupplier(LiveAdminActivity liveAdminActivity, int i) {
        this.id = i;
        this.activity = liveAdminActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects initAdminList; every other id, negatives included, selects
        // refreshAdminList.
        int i = this.id;
        if (i == 0) {
            return LiveAdminActivity.initAdminList(this.activity);
        }
        return LiveAdminActivity.refreshAdminList(this.activity);
    }
}
