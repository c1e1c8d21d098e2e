/*
 * Click callback for RoomInviteFragment list rows. It receives a view holder and a position and
 * forwards them, together with the bound fragment and adapter, to inviteFriendOnClick when
 * switchingField is 0 or to inviteAudienceOnClick otherwise.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class AdapterFunction2 implements Function2 {
    public final BindingAdapter adapterArg;
    public final RoomInviteFragment ownerRef;
    public final int switchingField;

    public AdapterFunction2(RoomInviteFragment roomInviteFragment, BindingAdapter bindingAdapter, int i) {
        this.switchingField = i;
        this.ownerRef = roomInviteFragment;
        this.adapterArg = bindingAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchingField = this.switchingField;
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
        // The position arrives boxed, so a null Integer throws NullPointerException on unboxing,
        // before either handler runs.
        int position = (Integer) obj2;
        switch (switchingField) {
            case 0:
                return RoomInviteFragment.inviteFriendOnClick(this.ownerRef, this.adapterArg, holder, position);
            default:
                return RoomInviteFragment.inviteAudienceOnClick(this.ownerRef, this.adapterArg, holder, position);
        }
    }
}
