/*
 * Wraps two list callbacks of InviteFriendsActivity in a Kotlin Function2. Unlike the other
 * dispatchers, it also holds the screen's ActivityInviteFriendsBinding and passes it ahead of the
 * activity to both targets, with the selector fixed at construction.
 */
package com.calmedor.live.modules.invite.ui.activity;

import app.ui.binding.ActivityInviteFriendsBinding;

import kotlin.jvm.functions.Function2;

/** Routes the two-argument list callbacks of {@link InviteFriendsActivity} by {@link #type}. */
public final class InviteFriendsRecyclerDispatcher implements Function2 {
    public final int type;

    /**
     * Captured once, so every invoke passes this same binding instance.
     */
    public final ActivityInviteFriendsBinding binding;

    public final InviteFriendsActivity activity;

    public InviteFriendsRecyclerDispatcher(ActivityInviteFriendsBinding activityInviteFriendsBinding, InviteFriendsActivity inviteFriendsActivity, int i) {
        this.type = i;
        this.binding = activityInviteFriendsBinding;
        this.activity = inviteFriendsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return InviteFriendsActivity.setupInviteList(this.binding, this.activity, (com.drake.brv.BindingAdapter) obj, (androidx.recyclerview.widget.RecyclerView) obj2);
            default:
                // The position arrives boxed and is unboxed here, so a null obj2 throws
                // NullPointerException.
                return InviteFriendsActivity.bindFriendItem(this.binding, this.activity, (com.drake.brv.BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
    }
}
