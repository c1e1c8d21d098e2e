/*
 * Serves as a Kotlin two-argument function for list screens across many modules; it holds no owner
 * object, and each of its thirty bodies casts the two arguments and forwards them to a static
 * method on a dialog, activity or fragment class. The arguments come in four shapes: an adapter
 * with its RecyclerView for list setup, a view holder with an int position, a data item with an
 * int, and a view holder with a payload list. The case number given at construction must match
 * both the target method and the shape of the arguments the caller passes.
 */
package com.calmedor.live.modules.agent.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.agent.ui.activity.AgentActivity;
import com.calmedor.live.modules.agent.ui.activity.AgentContactActivity;
import com.calmedor.live.modules.agent.ui.activity.AgentSettingActivity;
import com.calmedor.live.modules.agent.ui.activity.TokenMerchantActivity;
import com.calmedor.live.modules.agent.ui.fragment.AgentWithdrawLogFragment;
import com.calmedor.live.modules.anchor.ui.activity.LiveDynamicActivity;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorCenterFragment;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorDataFragment;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorDataFragment2;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorLiveDataFragment;
import com.calmedor.live.modules.anchor.ui.fragment.MonthlyCommissionFragment;
import com.calmedor.live.modules.collect.dialog.CollectRankRewardDialog;
import com.calmedor.live.modules.collect.ui.fragment.CharmRankFragment;
import com.calmedor.live.modules.collect.ui.fragment.CollectChampionRankFragment;
import com.calmedor.live.modules.cp.dialog.CpRewardDialog;
import com.calmedor.live.modules.cp.dialog.CpRewardListSetup;
import com.calmedor.live.modules.cp.ui.activity.CpHomeActivity;
import com.calmedor.live.modules.cp.ui.activity.FriendHomeActivity;
import com.calmedor.live.modules.dynamic.dialog.DynamicCommentDialog;

import app.comment.Comment;

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.agent.model.OrderDetailsItem;

// Stateless two-argument callback whose body is chosen by caseIndex.
public final class IndexedFunction2 implements Function2 {
    /**
     * The only field, final and set once, so one instance always runs the same body.
     */
    public final int caseIndex;

    public IndexedFunction2(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Case numbers run from 0 to 28; any other value, including a negative one, reaches the
        // default body.
        switch (this.caseIndex) {
            case 0:
                // Here and in the other view-holder cases, the second argument is unboxed from
                // Integer, so passing null throws NullPointerException before the target runs.
                return OrderDetailsDialog.copyDescription((BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 1:
                // Case 1 and the default body take a data item plus an int rather than a view
                // holder; this shape suits a layout-per-item lookup.
                return OrderDetailsDialog.getItemLayoutId((OrderDetailsItem) first, ((Integer) second).intValue());
            case 2:
                // This adapter-and-RecyclerView shape is shared by cases 2, 4 to 7, 12 to 22 and
                // 25 to 28; a caller that passes the two in the other order throws
                // ClassCastException.
                return AgentActivity.setupRecycler((BindingAdapter) first, (RecyclerView) second);
            case 3:
                return AgentContactActivity.openUserDetails((BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 4:
                return AgentContactActivity.setupPayChannelList((BindingAdapter) first, (RecyclerView) second);
            case 5:
                return AgentSettingActivity.setupPayMethodList((BindingAdapter) first, (RecyclerView) second);
            case 6:
                return AgentSettingActivity.setupAgentStaffList((BindingAdapter) first, (RecyclerView) second);
            case 7:
                return TokenMerchantActivity.setupPaymentMethodList((BindingAdapter) first, (RecyclerView) second);
            case 8:
                // Only case 8 takes a List as second argument, without unboxing, so a null list
                // reaches updatePayload as given.
                return AgentWithdrawLogFragment.updatePayload((BindingAdapter.BindingViewHolder) first, (List) second);
            // Cases 9, 10 and 11 send the same view-holder-and-position pair to three separate
            // AgentWithdrawLogFragment methods, so each click target needs its own case number.
            case 9:
                return AgentWithdrawLogFragment.copyOrderNo((BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 10:
                return AgentWithdrawLogFragment.copyOrderNoAlt((BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 11:
                return AgentWithdrawLogFragment.sendOrderEvent((BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 12:
                return LiveDynamicActivity.setupRecycler((BindingAdapter) first, (RecyclerView) second);
            case 13:
                return AnchorCenterFragment.setupDataList((BindingAdapter) first, (RecyclerView) second);
            case 14:
                return MonthlyCommissionFragment.setupLiveDataList((BindingAdapter) first, (RecyclerView) second);
            case 15:
                return MonthlyCommissionFragment.setupCommissionList((BindingAdapter) first, (RecyclerView) second);
            case 16:
                return AnchorDataFragment.setupLiveDataList((BindingAdapter) first, (RecyclerView) second);
            case 17:
                return AnchorDataFragment2.setupLiveDataList((BindingAdapter) first, (RecyclerView) second);
            case 18:
                return AnchorDataFragment2.setupDetailList((BindingAdapter) first, (RecyclerView) second);
            case 19:
                return AnchorLiveDataFragment.setupLiveDataList((BindingAdapter) first, (RecyclerView) second);
            case 20:
                return AnchorLiveDataFragment.setupDateDetailList((BindingAdapter) first, (RecyclerView) second);
            case 21:
                return CollectRankRewardDialog.configureRewardPools((BindingAdapter) first, (RecyclerView) second);
            case 22:
                return CollectChampionRankFragment.setupRankList((BindingAdapter) first, (RecyclerView) second);
            // Example: built with 23 and invoked with a holder and Integer 4, this calls
            // CollectChampionRankFragment.onRankItemClick(holder, 4) and returns its result.
            case 23:
                return CollectChampionRankFragment.onRankItemClick((BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 24:
                return CharmRankFragment.openUserDetails((BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 25:
                return CpRewardListSetup.setupList((BindingAdapter) first, (RecyclerView) second);
            case 26:
                return CpRewardDialog.setupPrizeList((BindingAdapter) first, (RecyclerView) second);
            case 27:
                return CpHomeActivity.setupPrivilegeList((BindingAdapter) first, (RecyclerView) second);
            case 28:
                return FriendHomeActivity.setupPrizeList((BindingAdapter) first, (RecyclerView) second);
            // The default body expects a Comment as first argument, so an index of 29 or more
            // meant for another shape fails with ClassCastException.
            default:
                return DynamicCommentDialog.resolveItemLayout((Comment) first, ((Integer) second).intValue());
        }
    }
}
