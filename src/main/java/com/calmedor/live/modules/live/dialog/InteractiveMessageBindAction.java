/*
 * Carries two-argument item callbacks for five screens: share dialog, blacklist,
 * interactive-message user list, wallet record and bill record. Each callback receives a screen
 * object, the owning BindingAdapter, a second captured object, and the clicked holder with its
 * Integer position. caseIndex picks the screen. Because the captured values are stored as Object,
 * each branch casts them to the types its target needs.
 */
package com.calmedor.live.modules.live.dialog;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.message.ui.activity.InteractiveMessageUserListActivity;

import app.ui.binding.BillRecordBinding;
import app.ui.binding.DialogRoomShareFriendBinding;
import app.ui.binding.FragmentBillHistoryBinding;
import app.ui.binding.RoomLiveManageUserBinding;
import interactivemessage.ListItemA;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function2;

public final class InteractiveMessageBindAction implements Function2 {
    public final int caseIndex;
    /**
     * Screen that receives the callback; it is cast to a different type in each case.
     */
    public final Object extra;
    public final BindingAdapter owner;
    /**
     * Second captured value: a view binding in most cases and a ListItemA in case 2.
     */
    public final Object extraArg;

    public InteractiveMessageBindAction(androidx.fragment.app.Fragment extra, BindingAdapter owner, ViewBinding extraArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.extra = extra;
        this.owner = owner;
        this.extraArg = extraArg;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // first is always cast to a BindingViewHolder and second to an Integer; only extra and
        // extraArg change type between cases. Any index other than 0 to 3 reaches the bill record
        // handler.
        switch(caseIndex) {
            case 0:
                return ShareDialog.handleTabClick((ShareDialog) extra, owner, (DialogRoomShareFriendBinding) extraArg, (BindingAdapter.BindingViewHolder) first, (Integer) second);
            case 1:
                return com.calmedor.live.modules.live.ui.fragment.BlacklistFragment.onRemoveClick((com.calmedor.live.modules.live.ui.fragment.BlacklistFragment) extra, owner, (RoomLiveManageUserBinding) extraArg, (BindingAdapter.BindingViewHolder) first, (Integer) second);
            case 2:
                return InteractiveMessageUserListActivity.onFollowClick((InteractiveMessageUserListActivity) extra, (ListItemA) extraArg, owner, (BindingAdapter.BindingViewHolder) first, (Integer) second);
            case 3:
                return com.calmedor.live.modules.wallet.ui.fragment.WalletRecordFragment.onTabClick((com.calmedor.live.modules.wallet.ui.fragment.WalletRecordFragment) extra, owner, (FragmentBillHistoryBinding) extraArg, (BindingAdapter.BindingViewHolder) first, (Integer) second);
            default:
                return com.calmedor.live.modules.wallet.ui.fragment.BillRecordFragment.onTabItemClick((com.calmedor.live.modules.wallet.ui.fragment.BillRecordFragment) extra, owner, (BillRecordBinding) extraArg, (BindingAdapter.BindingViewHolder) first, (Integer) second);
        }
    }

    /**
     * Builds the user-list variant directly. caseIndex is fixed at 2, matching the branch that
     * casts extra to InteractiveMessageUserListActivity and extraArg to ListItemA.
     */
    public InteractiveMessageBindAction(InteractiveMessageUserListActivity extra, ListItemA extraArg, BindingAdapter owner) {
        this.caseIndex = 2;
        this.extra = extra;
        this.extraArg = extraArg;
        this.owner = owner;
    }
}
