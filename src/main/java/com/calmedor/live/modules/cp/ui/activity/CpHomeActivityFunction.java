/*
 * Zero-argument callbacks for CpHomeActivity, each bound to the activity and a fixed case index
 * that invoke uses to pick one static handler. The handlers are finishing, title-right click,
 * level click, prop click and unbind click, and any index outside 0 to 3 runs the unbind handler.
 */
package com.calmedor.live.modules.cp.ui.activity;

import kotlin.jvm.functions.Function0;

public final class CpHomeActivityFunction implements Function0 {
    // Selects which callback body invoke runs.
    public final int caseIndex;
    public final CpHomeActivity activity;

    public CpHomeActivityFunction(CpHomeActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }


    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return CpHomeActivity.finishActivity(this.activity);
            case 1:
                return CpHomeActivity.onTitleRightClick(this.activity);
            case 2:
                return CpHomeActivity.onLevelClick(this.activity);
            case 3:
                return CpHomeActivity.onPropClick(this.activity);
            default:
                return CpHomeActivity.onUnbindClick(this.activity);
        }
    }
}
