/*
 * Serves three RecyclerView lists in RoomMenuDialog2 from one Function2. It covers setup for the
 * room menu, game and share-friend lists, and click handling for game, share-friend and common
 * menu items. caseIndex picks the branch, and the branch decides how the two arguments are read.
 */
package com.calmedor.live.modules.live.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class RoomMenuRecyclerAction implements Function2 {
    public final int caseIndex;
    public final RoomMenuDialog2 owner;

    public RoomMenuRecyclerAction(RoomMenuDialog2 owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Cases 0 and 1 and the default read the pair as an adapter and its RecyclerView. Cases 2
        // to 4 read it as a holder and an Integer position. Sending the wrong pair for an index
        // throws ClassCastException.
        switch(caseIndex) {
            case 0:
                return RoomMenuDialog2.setupRoomMenuList(owner, (BindingAdapter) first, (RecyclerView) second);
            case 1:
                return RoomMenuDialog2.setupGameList(owner, (BindingAdapter) first, (RecyclerView) second);
            case 2:
                return RoomMenuDialog2.onRoomMenuGameClick(owner, (BindingAdapter.BindingViewHolder) first, (Integer) second);
            case 3:
                return RoomMenuDialog2.onShareFriendClick(owner, (BindingAdapter.BindingViewHolder) first, (Integer) second);
            case 4:
                return RoomMenuDialog2.onRoomMenuCommonClick(owner, (BindingAdapter.BindingViewHolder) first, (Integer) second);
            default:
                return RoomMenuDialog2.setupShareFriendList(owner, (BindingAdapter) first, (RecyclerView) second);
        }
    }
}
