/*
 * A no-argument callback into AudienceApplyDialog with three branches: id 0 cancels, id 1 runs the
 * rob click handler, and any other id selects the pay tab and loads.
 */
package com.calmedor.live.modules.live.dialog;

import kotlin.jvm.functions.Function0;

public final class TnpxDispatch0 implements Function0 {
    public final int $id;
    public final AudienceApplyDialog target;

    /**
     * One dialog can be shared by three instances, one per id.
     */
    public TnpxDispatch0(AudienceApplyDialog audienceApplyDialog, int i) {
        this.$id = i;
        this.target = audienceApplyDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return AudienceApplyDialog.onCancelClick(this.target);
            case 1:
                return AudienceApplyDialog.onRobClick(this.target);
            default:
                return AudienceApplyDialog.selectPayTabAndLoad(this.target);
        }
    }
}
