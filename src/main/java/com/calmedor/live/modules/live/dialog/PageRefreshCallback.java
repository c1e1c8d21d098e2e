/*
 * Gives CreateGroupDialog two Function1 hooks from one class. With caseIndex 0 the argument is a
 * PageRefreshLayout for onRefreshPage; any other value treats it as a BindingViewHolder for
 * bindItem.
 */
package com.calmedor.live.modules.live.dialog;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class PageRefreshCallback implements Function1 {
    public final int caseIndex;
    /**
     * Dialog passed to both hooks.
     */
    public final CreateGroupDialog owner;

    public PageRefreshCallback(CreateGroupDialog owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch(caseIndex) {
            case 0:
                return CreateGroupDialog.onRefreshPage(owner, (PageRefreshLayout) value);
            default:
                return CreateGroupDialog.bindItem(owner, (BindingAdapter.BindingViewHolder) value);
        }
    }
}
