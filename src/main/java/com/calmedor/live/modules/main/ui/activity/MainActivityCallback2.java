/*
 * Wraps a MainActivity as a one-argument callback that routes to five helpers by id. Id 0 takes a
 * platform broadcast model and id 1 an Integer. Ids 2, 3 and every other id take an
 * ApplyDetailsModel.
 */
package com.calmedor.live.modules.main.ui.activity;

import com.calmedor.live.modules.cp.model.ApplyDetailsModel;

import kotlin.jvm.functions.Function1;

import platform.broadcast.PlatformBroadcastModel;

public final class MainActivityCallback2 implements Function1 {
    public final int $r8$classId;
    public final MainActivity f$0;

    public MainActivityCallback2(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MainActivity.initPlatformBroadcast$lambda1(this.f$0, (PlatformBroadcastModel) obj);
            case 1:
                // Id 1 unboxes the argument, so a null value throws NullPointerException. The
                // model branches instead pass a null through to their helper.
                return MainActivity.initViewModel$lambda2(this.f$0, ((Integer) obj).intValue());
            case 2:
                return RelationApplyLoader.checkIfFamilyApply$lambda1$lambda0(this.f$0, (ApplyDetailsModel) obj);
            case 3:
                return RelationApplyHandler.showFamilyRejectDialog$lambda1(this.f$0, (ApplyDetailsModel) obj);
            // The helpers for ids 2 onward share the ApplyDetailsModel argument but live in three
            // different classes, so the id alone decides which class handles the model.
            default:
                return ApplyDetailsHandler.fetchApplyDetails$lambda1$lambda0(this.f$0, (ApplyDetailsModel) obj);
        }
    }
}
