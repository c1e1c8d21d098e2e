/*
 * Defers a check on one loaded list into a Kotlin no-argument function: the constructor stores the
 * list and a case number, and invoke passes that same list to a static emptiness method on one of
 * thirty loader or screen classes, returning its result. The loaders span the agent, anchor, cp,
 * dynamic, gift and guild modules, so the case number ties each instance to one loader. No list
 * work happens here; each target method decides what counts as empty.
 */
package com.calmedor.live.modules.agent.dialog;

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

import java.util.List;

import kotlin.jvm.functions.Function0;

// No-argument callback over a loaded list; the body is chosen by caseIndex.
public final class ListSupplier implements Function0 {
    public final int caseIndex;
    /**
     * Stored as given, not copied, so invoke hands the target the very object passed to the
     * constructor and sees any later changes to it.
     */
    public final List list;

    public ListSupplier(List list, int i) {
        this.caseIndex = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 to 28 have their own cases; any other value goes to the guild list loader in
        // the default body.
        switch (this.caseIndex) {
            case 0:
                // LoadSubAgentCoroutine is neither imported nor qualified, so it resolves to a
                // class in this same package.
                return LoadSubAgentCoroutine.isListEmpty(this.list);
            case 1:
                return LoadRechargeStaffPage.isListEmpty(this.list);
            case 2:
                return AgentContactLoader.isListEmpty(this.list);
            case 3:
                return IncomeRecordLoader.isListEmpty(this.list);
            case 4:
                return SingleSearchLoader.isListEmpty(this.list);
            case 5:
                return RechargeStaffLoadTask.isListEmpty(this.list);
            // Example: built with index 6, invoke returns DiamondExchangeLoader.isEmptyList(list).
            // Both isEmptyList and isListEmpty appear because each case calls whichever name its
            // own class declares.
            case 6:
                return DiamondExchangeLoader.isEmptyList(this.list);
            case 7:
                return WithdrawLogPageLoader.isListEmpty(this.list);
            case 8:
                return LoadStoreLogPage.isListEmpty(this.list);
            case 9:
                return AdminListLoader.isListEmpty(this.list);
            case 10:
                return LoadBlacklistPageCoroutine.isListEmpty(this.list);
            case 11:
                return LiveHistoryLoader.isListEmpty(this.list);
            case 12:
                return LoadActionLogPage.isListEmpty(this.list);
            case 13:
                return LoadVideoListTask.isEmptyList(this.list);
            case 14:
                return AnchorGrowthFragment.isListEmpty(this.list);
            case 15:
                return AnchorSalaryFragment.isEmptyList(this.list);
            case 16:
                return CommissionPageLoader.isEmptyList(this.list);
            case 17:
                return AnchorStatsLoader.isEmptyList(this.list);
            case 18:
                // The full package name here resolves to the same StatsListLoader that is imported
                // above.
                return com.calmedor.live.modules.anchor.ui.fragment.StatsListLoader.isListEmpty(this.list);
            case 19:
                return LoadFriendListPage.isListEmpty(this.list);
            case 20:
                return FriendsListLoader.isListEmpty(this.list);
            case 21:
                return LoadFriendListCoroutine.isListEmpty(this.list);
            case 22:
                return BindListLoader.isListEmpty(this.list);
            case 23:
                return LoadRelationDataCoroutine.isListEmpty(this.list);
            case 24:
                return FriendsLoader.isListEmpty(this.list);
            case 25:
                return DynamicListLoader.isEmptyList(this.list);
            case 26:
                return MergeDynamicsLoader.isEmptyList(this.list);
            case 27:
                return RedPacketListLoader.isEmptyList(this.list);
            case 28:
                return SearchMembersCoroutine.isListEmpty(this.list);
            // The default body also catches negative or mistyped indexes, so a wrong case number
            // still runs a check, only on the guild loader.
            default:
                return com.calmedor.live.modules.guild.ui.activity.GuildListLoader.isListEmpty(this.list);
        }
    }
}
