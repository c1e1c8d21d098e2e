package com.calmedor.live.modules.user.dialog;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChatGroupInviteBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback for InviteFriendsDialog's selected strip. caseIndex 0 handles an avatar
 * click with (holder, view id). Any other value sets up the strip with (adapter, RecyclerView).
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
            this.target.setupSelectedList(this.arg, (BindingAdapter) obj, (RecyclerView) obj2);
            return Unit.INSTANCE;
        }
        // The view id in obj2 is not needed: the click removes the holder's friend from the strip.
        this.target.deselectFromSelected(this.arg, (BindingAdapter.BindingViewHolder) obj);
        return Unit.INSTANCE;
    }
}
