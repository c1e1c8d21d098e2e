/*
 * Adapts a GroupSettingDialog into a one-argument function that receives a ConfirmDialog2. The
 * construction code picks bindGroupInfo for 0 or onConfirmDialogResult for anything else, and the
 * helper's result is returned unchanged.
 */
package com.calmedor.live.modules.main.dialog;

import com.calmedor.live.common.dialog.ConfirmDialog2;

import kotlin.jvm.functions.Function1;

public final class DialogResultHandler implements Function1 {
    // Selects which callback of the target this instance forwards to.
    public final int classId;
    public final GroupSettingDialog target;

    public DialogResultHandler(GroupSettingDialog groupSettingDialog, int i2) {
        this.classId = i2;
        this.target = groupSettingDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches cast the argument to ConfirmDialog2, so any other argument type throws
        // ClassCastException whatever the code.
        switch (this.classId) {
            case 0:
                return GroupSettingDialog.bindGroupInfo(this.target, (ConfirmDialog2) obj);
            default:
                return GroupSettingDialog.onConfirmDialogResult(this.target, (ConfirmDialog2) obj);
        }
    }
}
