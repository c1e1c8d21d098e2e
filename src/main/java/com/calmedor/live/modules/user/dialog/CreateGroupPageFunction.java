/*
 * Exposes CreateGroupDialog's member list refresh handler and its per-item bind handler as one
 * Function1 chosen by caseIndex, with the dialog passed first.
 */
package com.calmedor.live.modules.user.dialog;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class CreateGroupPageFunction implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final CreateGroupDialog target;

    public CreateGroupPageFunction(CreateGroupDialog dialog, int i) {
        this.caseIndex = i;
        this.target = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 expects a PageRefreshLayout. Any other value expects a view holder, and a
        // mismatched argument fails at the cast.
        if (this.caseIndex != 0) {
            return CreateGroupDialog.onMemberItemBind(this.target, (BindingAdapter.BindingViewHolder) obj);
        }
        return CreateGroupDialog.onMemberListRefresh(this.target, (PageRefreshLayout) obj);
    }
}
