/*
 * Binds a List to an int selector and exposes them as a one-argument Kotlin function taking a
 * BindingAdapter. When invoked, it forwards the stored list and the cast adapter to one of thirty
 * static list checks spread across the agent, anchor, cp, dynamic, gift and guild modules. The
 * selector is set once in the constructor and never changes, so each instance always routes to the
 * same check. It passes back whatever that check returns without inspecting it.
 */
package com.calmedor.live.modules.agent.dialog;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.agent.ui.activity.AgentContactLoader;
import com.calmedor.live.modules.agent.ui.activity.IncomeRecordLoader;
import com.calmedor.live.modules.agent.ui.activity.LoadRechargeStaffPage;
import com.calmedor.live.modules.agent.ui.activity.RechargeStaffLoadTask;
import com.calmedor.live.modules.agent.ui.activity.SingleSearchLoader;
import com.calmedor.live.modules.agent.ui.fragment.DiamondExchangeLoader;
import com.calmedor.live.modules.agent.ui.fragment.WithdrawLogPageLoader;
import com.calmedor.live.modules.anchor.ui.activity.AdminListLoader;
import com.calmedor.live.modules.anchor.ui.activity.LiveHistoryLoader;
import com.calmedor.live.modules.anchor.ui.activity.LoadActionLogPage;
import com.calmedor.live.modules.anchor.ui.activity.LoadBlacklistPageCoroutine;
import com.calmedor.live.modules.anchor.ui.activity.LoadStoreLogPage;
import com.calmedor.live.modules.anchor.ui.activity.LoadVideoListTask;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorGrowthFragment;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorSalaryFragment;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorStatsLoader;
import com.calmedor.live.modules.anchor.ui.fragment.CommissionPageLoader;
import com.calmedor.live.modules.anchor.ui.fragment.LoadFriendListPage;
import com.calmedor.live.modules.anchor.ui.fragment.StatsListLoader;
import com.calmedor.live.modules.cp.dialog.BindListLoader;
import com.calmedor.live.modules.cp.dialog.FriendsListLoader;
import com.calmedor.live.modules.cp.dialog.LoadFriendListCoroutine;
import com.calmedor.live.modules.cp.ui.activity.LoadRelationDataCoroutine;
import com.calmedor.live.modules.dynamic.dialog.FriendsLoader;
import com.calmedor.live.modules.dynamic.ui.fragment.DynamicListLoader;
import com.calmedor.live.modules.dynamic.ui.fragment.MergeDynamicsLoader;
import com.calmedor.live.modules.gift.dialog.RedPacketListLoader;
import com.calmedor.live.modules.guild.dialog.SearchMembersCoroutine;
import com.calmedor.live.modules.guild.ui.activity.GuildMembersLoader;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ListItemDispatcher implements Function1 {
    /**
     * Selector value that fixes the route: 0 to 28 each pick one named case, and any other int
     * picks the default.
     */
    public final /* synthetic */ int switching_field;
    /**
     * Holds the caller's list by reference, not a copy, so changes made to that list after
     * construction are visible when invoke runs.
     */
    public final /* synthetic */ List v$s;

    /**
     * The selector numbers form the contract with whoever builds this object; renumbering or
     * reordering a case silently sends an existing creator's call to a different loader.
     */
    public /* synthetic */ ListItemDispatcher(List list, int i10) {
        this.switching_field = i10;
        this.v$s = list;
    }

    /**
     * Every branch casts obj to BindingAdapter before calling its target, so a non-adapter
     * argument throws ClassCastException before any loader code runs.
     */
    @Override
    public final Object invoke(Object obj) {
        // Routing is a plain table lookup on the stored int. For example, selector 13 calls
        // LoadVideoListTask.isNotEmptyList(list, adapter), and selector 22 calls
        // BindListLoader.hasItems(list, adapter).
        switch (this.switching_field) {
            case 0:
                // LoadSubAgentCoroutine is not imported, so it is resolved in this same package.
                return LoadSubAgentCoroutine.hasItems(this.v$s, (BindingAdapter) obj);
            case 1:
                return LoadRechargeStaffPage.isNotEmptyFilter(this.v$s, (BindingAdapter) obj);
            case 2:
                return AgentContactLoader.isListNotEmpty(this.v$s, (BindingAdapter) obj);
            case 3:
                return IncomeRecordLoader.hasItems(this.v$s, (BindingAdapter) obj);
            case 4:
                return SingleSearchLoader.isListNotEmpty(this.v$s, (BindingAdapter) obj);
            case 5:
                return RechargeStaffLoadTask.hasItems(this.v$s, (BindingAdapter) obj);
            case 6:
                return DiamondExchangeLoader.hasItems(this.v$s, (BindingAdapter) obj);
            case 7:
                return WithdrawLogPageLoader.isListNonEmpty(this.v$s, (BindingAdapter) obj);
            case 8:
                return LoadStoreLogPage.isListNotEmpty(this.v$s, (BindingAdapter) obj);
            case 9:
                return AdminListLoader.isListNotEmpty(this.v$s, (BindingAdapter) obj);
            case 10:
                return LoadBlacklistPageCoroutine.hasItems(this.v$s, (BindingAdapter) obj);
            case 11:
                return LiveHistoryLoader.hasItems(this.v$s, (BindingAdapter) obj);
            case 12:
                return LoadActionLogPage.isListNotEmpty(this.v$s, (BindingAdapter) obj);
            case 13:
                return LoadVideoListTask.isNotEmptyList(this.v$s, (BindingAdapter) obj);
            case 14:
                // Cases 14 and 15 route to fragment classes rather than to dedicated loader
                // classes, but they receive the same arguments as every other case.
                return AnchorGrowthFragment.hasModels(this.v$s, (BindingAdapter) obj);
            case 15:
                return AnchorSalaryFragment.hasLevelItems(this.v$s, (BindingAdapter) obj);
            case 16:
                return CommissionPageLoader.hasItems(this.v$s, (BindingAdapter) obj);
            case 17:
                return AnchorStatsLoader.hasItems(this.v$s, (BindingAdapter) obj);
            case 18:
                return StatsListLoader.hasItems(this.v$s, (BindingAdapter) obj);
            case 19:
                return LoadFriendListPage.isNotEmptyList(this.v$s, (BindingAdapter) obj);
            case 20:
                return FriendsListLoader.hasItems(this.v$s, (BindingAdapter) obj);
            case 21:
                return LoadFriendListCoroutine.hasFriendItems(this.v$s, (BindingAdapter) obj);
            case 22:
                return BindListLoader.hasItems(this.v$s, (BindingAdapter) obj);
            case 23:
                return LoadRelationDataCoroutine.isListNotEmpty(this.v$s, (BindingAdapter) obj);
            case 24:
                return FriendsLoader.hasItems(this.v$s, (BindingAdapter) obj);
            case 25:
                return DynamicListLoader.hasItems(this.v$s, (BindingAdapter) obj);
            case 26:
                return MergeDynamicsLoader.hasItems(this.v$s, (BindingAdapter) obj);
            case 27:
                return RedPacketListLoader.hasItems(this.v$s, (BindingAdapter) obj);
            case 28:
                return SearchMembersCoroutine.hasItems(this.v$s, (BindingAdapter) obj);
            // Selector 29 is not listed, so it lands here along with any out-of-range or negative
            // value, such as 35 or -1, and calls GuildMembersLoader.hasItems.
            default:
                return GuildMembersLoader.hasItems(this.v$s, (BindingAdapter) obj);
        }
    }
}
