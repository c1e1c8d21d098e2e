/*
 * Gathers thirty no-argument actions, each needing only a List, into one Function0 type. The
 * selector picks a static method on one of many loader or fragment classes. invoke() passes the
 * stored list as that method's only argument and returns its result as Object. Most targets are
 * createAdapterModels methods, but selectors 16 and 27 and the default call sameApplyList,
 * loadListItems and loadCards. The numbering is separate from ListConsumer's, so the same loader
 * can sit under different selectors in the two classes.
 */
package com.calmedor.live.modules.guild.ui.activity;

import com.calmedor.live.modules.guild.ui.fragment.ApplyListLoadCoroutine;
import com.calmedor.live.modules.guild.ui.fragment.LoadMemberListCoroutine;
import com.calmedor.live.modules.guild.ui.fragment.MemberListLoadCoroutine;
import com.calmedor.live.modules.guild.ui.fragment.OnlineRoomsLoader;
import com.calmedor.live.modules.invite.ui.activity.DayCountLoader;
import com.calmedor.live.modules.invite.ui.activity.IncomeLogPageLoader;
import com.calmedor.live.modules.invite.ui.fragment.FansListLoader;
import com.calmedor.live.modules.invite.ui.fragment.RankDataLoader;
import com.calmedor.live.modules.live.dialog.ActionLogLoadLambda;
import com.calmedor.live.modules.live.dialog.FriendListCoroutine;
import com.calmedor.live.modules.live.dialog.FriendPageLoader;
import com.calmedor.live.modules.live.dialog.RedPacketListLoader;
import com.calmedor.live.modules.live.ui.fragment.ApplyListLoader;
import com.calmedor.live.modules.live.ui.fragment.BanListLoaderCoroutine;
import com.calmedor.live.modules.live.ui.fragment.FriendListLoader2;
import com.calmedor.live.modules.live.ui.fragment.RoomInviteFragment;
import com.calmedor.live.modules.live.ui.fragment.RoomRankLoader;
import com.calmedor.live.modules.main.ui.activity.ApplyUsersLoader;
import com.calmedor.live.modules.main.ui.activity.GroupMemberLoadCoroutine;
import com.calmedor.live.modules.main.ui.activity.GroupMemberPageLoader;
import com.calmedor.live.modules.main.ui.activity.LoadGroupMembers;
import com.calmedor.live.modules.main.ui.activity.LoadMutedAccountsLambda;
import com.calmedor.live.modules.main.ui.activity.LoadPopularHomeData;
import com.calmedor.live.modules.main.ui.fragment.CardListLoader;
import com.calmedor.live.modules.main.ui.fragment.GroupChatPageLoader;
import com.calmedor.live.modules.main.ui.fragment.GroupMembersLoader;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final int selector;
    /**
     * Kept as the exact reference passed to the constructor. Each invoke() hands this list to the
     * target as it stands at call time, not as it was at construction.
     */
    public final List items;

    /**
     * Construction runs no target and checks nothing; a bad selector only shows up later, when the
     * default branch runs.
     */
    public ListSupplier(List list, int i) {
        this.selector = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        // For example, selector 20 calls RoomRankLoader here but BanListLoaderCoroutine in
        // ListConsumer. Likewise, selector 22 calls ApplyUsersLoader here but LiveRoomViewModel in
        // ListConsumer.
        switch (this.selector) {
            case 0:
                return GuildMemberPageLoader.createAdapterModels$lambda$1(this.items);
            case 1:
                return LoadMemberPageLambda.createAdapterModels$lambda$1(this.items);
            case 2:
                return AgentListLoader.createAdapterModels$lambda$3(this.items);
            case 3:
                return GuildSearchLoader.createAdapterModels$lambda$3(this.items);
            case 4:
                return ApplyListLoadCoroutine.createAdapterModels$lambda$1(this.items);
            case 5:
                return MemberListLoadCoroutine.createAdapterModels$lambda$1(this.items);
            case 6:
                return LoadMemberListCoroutine.createAdapterModels$lambda$1(this.items);
            case 7:
                return OnlineRoomsLoader.createAdapterModels$lambda$0(this.items);
            case 8:
                return DayCountLoader.createAdapterModels$lambda$3(this.items);
            case 9:
                return IncomeLogPageLoader.createAdapterModels$lambda$3(this.items);
            case 10:
                return FansListLoader.createAdapterModels$lambda$1(this.items);
            case 11:
                return RankDataLoader.createAdapterModels$lambda$1(this.items);
            case 12:
                return FriendListCoroutine.createAdapterModels$lambda$1(this.items);
            case 13:
                return ActionLogLoadLambda.createAdapterModels$lambda$1(this.items);
            case 14:
                return FriendPageLoader.createAdapterModels$lambda$1(this.items);
            case 15:
                return RedPacketListLoader.createAdapterModels$lambda$1(this.items);
            case 16:
                return ApplyListLoader.sameApplyList$lambda$1(this.items);
            case 17:
                return RoomInviteFragment.createAdapterModels$lambda$1(this.items);
            case 18:
                return FriendListLoader2.createAdapterModels$lambda$1(this.items);
            case 19:
                return BanListLoaderCoroutine.createAdapterModels$lambda$1(this.items);
            case 20:
                return RoomRankLoader.createAdapterModels$lambda$1(this.items);
            case 21:
                return LoadGroupMembers.createAdapterModels$lambda$4(this.items);
            case 22:
                return ApplyUsersLoader.createAdapterModels$lambda$1(this.items);
            case 23:
                return GroupMemberPageLoader.createAdapterModels$lambda$2(this.items);
            case 24:
                return LoadMutedAccountsLambda.createAdapterModels$lambda$1(this.items);
            case 25:
                return GroupMemberLoadCoroutine.createAdapterModels$lambda$1(this.items);
            case 26:
                return LoadPopularHomeData.createAdapterModels$lambda$0(this.items);
            case 27:
                // The classes behind selectors 27 and 28 and the default have no branch in
                // ListConsumer.
                return GroupMembersLoader.loadListItems$lambda$0(this.items);
            case 28:
                return GroupChatPageLoader.createAdapterModels$lambda$1(this.items);
            // Selector 29 and any unlisted value, negative ones included, call
            // CardListLoader.loadCards$lambda$0.
            default:
                return CardListLoader.loadCards$lambda$0(this.items);
        }
    }
}
