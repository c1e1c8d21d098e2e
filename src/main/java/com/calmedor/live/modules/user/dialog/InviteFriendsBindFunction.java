package com.calmedor.live.modules.user.dialog;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChatGroupInviteBinding;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback for InviteFriendsDialog. caseIndex 0 handles a friend click with (holder,
 * position). Any other value sets up the friend list with (adapter, RecyclerView).
 */
public final class InviteFriendsBindFunction implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final InviteFriendsDialog target;
    public final ChatGroupInviteBinding arg;

    public InviteFriendsBindFunction(InviteFriendsDialog dialog, ChatGroupInviteBinding s, int i) {
        this.caseIndex = i;
        this.target = dialog;
        this.arg = s;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.caseIndex != 0) {
            return InviteFriendsDialog.setupFriendList(this.target, this.arg, (BindingAdapter) obj, (RecyclerView) obj2);
        }
        // The position is unboxed, so a null Integer throws NullPointerException.
        return InviteFriendsDialog.onFriendItemClick(this.target, this.arg, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
    }
}
