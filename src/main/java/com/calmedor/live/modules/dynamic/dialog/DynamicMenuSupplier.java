package com.calmedor.live.modules.dynamic.dialog;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callbacks for ShareMenuDialog. caseIndex 0 only dismisses, 1 reports, and any other
 * value shares.
 */
public final class DynamicMenuSupplier implements Function0 {
    // Selects which callback body invoke runs.
    public final int caseIndex;
    public final ShareMenuDialog menuDialog;

    public DynamicMenuSupplier(ShareMenuDialog menuDialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.menuDialog = menuDialog;
    }


    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ShareMenuDialog.dismissOnly(this.menuDialog);
            case 1:
                return ShareMenuDialog.onReportClick(this.menuDialog);
            default:
                return ShareMenuDialog.onShareClick(this.menuDialog);
        }
    }
}
