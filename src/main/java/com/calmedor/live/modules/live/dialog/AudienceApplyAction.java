/*
 * Routes two AudienceApplyDialog callbacks through one Function1, choosing the target by caseIndex
 * and returning that method's result as is.
 */
package com.calmedor.live.modules.live.dialog;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

public final class AudienceApplyAction implements Function1 {
    public final int caseIndex;
    public final AudienceApplyDialog owner;

    public AudienceApplyAction(AudienceApplyDialog owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        // Case 0 casts the argument to Integer for onDismissChanged. Any other index casts it to a
        // BindingViewHolder for bindTabItem, so a value of the wrong type throws
        // ClassCastException.
        switch(caseIndex) {
            case 0:
                return AudienceApplyDialog.onDismissChanged(owner, (Integer) value);
            default:
                return AudienceApplyDialog.bindTabItem(owner, (BindingAdapter.BindingViewHolder) value);
        }
    }
}
