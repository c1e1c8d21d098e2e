/*
 * Adapts a GroupSettingDialog into a no-argument function covering five actions. Codes 0 to 3
 * select onCloseClicked, onChangeInfoClicked, reportGroup and confirmExitGroup in that order.
 * Every other code falls to confirmDismissGroup.
 */
package com.calmedor.live.modules.main.dialog;

import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    // Selects which callback of the target this instance forwards to.
    public final int classId;
    public final GroupSettingDialog target;

    public StateSupplier(GroupSettingDialog groupSettingDialog, int i2) {
        this.classId = i2;
        this.target = groupSettingDialog;
    }

    @Override
    public final Object invoke() {
        // Because the default branch runs confirmDismissGroup, an out-of-range code such as 7
        // reaches that action instead of failing.
        switch (this.classId) {
            case 0:
                return GroupSettingDialog.onCloseClicked(this.target);
            case 1:
                return GroupSettingDialog.onChangeInfoClicked(this.target);
            case 2:
                return GroupSettingDialog.reportGroup(this.target);
            case 3:
                return GroupSettingDialog.confirmExitGroup(this.target);
            default:
                return GroupSettingDialog.confirmDismissGroup(this.target);
        }
    }
}
