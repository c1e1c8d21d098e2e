/*
 * Serves InviteFriendsDialog as a one-argument callback: the friend item binder for index 0 and
 * the friend list refresh for any other index.
 */
package com.calmedor.live.modules.user.dialog;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class PageRefreshFunction implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final InviteFriendsDialog target;

    public PageRefreshFunction(InviteFriendsDialog dialog, int i) {
        this.caseIndex = i;
        this.target = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The order is the reverse of ChatGroupSharePageFunction and CreateGroupPageFunction,
        // where 0 means refresh. Swapping the indexes here would cast a holder to
        // PageRefreshLayout and throw.
        if (this.caseIndex != 0) {
            return InviteFriendsDialog.onFriendListRefresh(this.target, (PageRefreshLayout) obj);
        }
        return InviteFriendsDialog.onFriendItemBind(this.target, (BindingAdapter.BindingViewHolder) obj);
    }
}
