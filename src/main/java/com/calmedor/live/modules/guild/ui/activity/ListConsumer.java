/*
 * Gathers thirty one-argument callbacks, each capturing a List, into one Function1 type. The int
 * selector picks a static method on one of many loader, fragment or view-model classes. invoke()
 * passes the stored list first, then the incoming argument cast to the type that method wants.
 * Every branch except selector 22 treats the argument as a BindingAdapter; selector 22 expects a
 * LiveModel. The selector numbers here are independent of those in ListSupplier, even where the
 * same loader appears in both classes.
 */
package com.calmedor.live.modules.guild.ui.activity;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.guild.ui.fragment.ApplyListLoadCoroutine;
import com.calmedor.live.modules.guild.ui.fragment.LoadMemberListCoroutine;
import com.calmedor.live.modules.guild.ui.fragment.MemberListLoadCoroutine;
import com.calmedor.live.modules.guild.ui.fragment.OnlineRoomsLoader;
import com.calmedor.live.modules.invite.ui.activity.DayCountLoader;
import com.calmedor.live.modules.invite.ui.activity.IncomeLogPageLoader;
import com.calmedor.live.modules.invite.ui.fragment.FansListLoader;
import com.calmedor.live.modules.invite.ui.fragment.RankDataLoader;
import com.calmedor.live.modules.live.dialog.ActionLogLoadLambda;
import com.calmedor.live.modules.live.dialog.AdminListLoader;
import com.calmedor.live.modules.live.dialog.FriendListCoroutine;
import com.calmedor.live.modules.live.dialog.FriendPageLoader;
import com.calmedor.live.modules.live.dialog.RedPacketListLoader;
import com.calmedor.live.modules.live.model.LiveModel;
import com.calmedor.live.modules.live.ui.fragment.ApplyListLoader;
import com.calmedor.live.modules.live.ui.fragment.BanListLoaderCoroutine;
import com.calmedor.live.modules.live.ui.fragment.FriendListLoader2;
import com.calmedor.live.modules.live.ui.fragment.RoomInviteFragment;
import com.calmedor.live.modules.live.ui.fragment.RoomRankLoader;
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel;
import com.calmedor.live.modules.main.ui.activity.ApplyUsersLoader;
import com.calmedor.live.modules.main.ui.activity.GroupMemberLoadCoroutine;
import com.calmedor.live.modules.main.ui.activity.GroupMemberPageLoader;
import com.calmedor.live.modules.main.ui.activity.LoadGroupMembers;
import com.calmedor.live.modules.main.ui.activity.LoadMutedAccountsLambda;
import com.calmedor.live.modules.main.ui.activity.LoadPopularHomeData;
import com.calmedor.live.modules.main.ui.fragment.PageDataAppender;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListConsumer implements Function1 {
    public final int selector;
    /**
     * Stored as the reference the constructor receives, so every branch gets that same object as
     * it stands when invoke() runs.
     */
    public final List items;

    /**
     * Takes the list before the selector, the reverse of the order the fields are declared in.
     * Nothing is checked, so a null list or an unknown selector is accepted here and matters only
     * when invoke() runs.
     */
    public ListConsumer(List list, int i) {
        this.selector = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Up to selector 12 the numbering matches ListSupplier, but from 13 on the two differ.
        // Here 13 is AdminListLoader and 14 is ActionLogLoadLambda, while in ListSupplier 13 is
        // ActionLogLoadLambda and 14 is FriendPageLoader. Check the number in this class before
        // reusing it.
        switch (this.selector) {
            case 0:
                return GuildMemberPageLoader.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 1:
                return LoadMemberPageLambda.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 2:
                return AgentListLoader.createAdapterModels$lambda$3$lambda$2(this.items, (BindingAdapter) obj);
            case 3:
                return GuildSearchLoader.createAdapterModels$lambda$3$lambda$2(this.items, (BindingAdapter) obj);
            case 4:
                return ApplyListLoadCoroutine.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 5:
                return MemberListLoadCoroutine.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 6:
                return LoadMemberListCoroutine.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 7:
                return OnlineRoomsLoader.createAdapterModels$lambda$0$lambda$0(this.items, (BindingAdapter) obj);
            case 8:
                return DayCountLoader.createAdapterModels$lambda$3$lambda$2(this.items, (BindingAdapter) obj);
            case 9:
                return IncomeLogPageLoader.createAdapterModels$lambda$3$lambda$2(this.items, (BindingAdapter) obj);
            case 10:
                return FansListLoader.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 11:
                return RankDataLoader.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 12:
                return FriendListCoroutine.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 13:
                // Unlike the branches around it, this calls a setupData method, not
                // createAdapterModels.
                return AdminListLoader.setupData$lambda$4$lambda$2$lambda$1(this.items, (BindingAdapter) obj);
            case 14:
                return ActionLogLoadLambda.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 15:
                return FriendPageLoader.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 16:
                return RedPacketListLoader.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 17:
                return ApplyListLoader.sameApplyList$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 18:
                return RoomInviteFragment.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 19:
                return FriendListLoader2.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 20:
                return BanListLoaderCoroutine.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 21:
                return RoomRankLoader.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 22:
                // The only branch whose argument is cast to LiveModel, so passing a BindingAdapter
                // with selector 22 throws ClassCastException.
                return LiveRoomViewModel.setMicListOf$lambda$2(this.items, (LiveModel) obj);
            case 23:
                return LoadGroupMembers.createAdapterModels$lambda$4$lambda$3(this.items, (BindingAdapter) obj);
            case 24:
                return ApplyUsersLoader.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 25:
                return GroupMemberPageLoader.createAdapterModels$lambda$2$lambda$0(this.items, (BindingAdapter) obj);
            case 26:
                return LoadMutedAccountsLambda.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 27:
                return GroupMemberLoadCoroutine.createAdapterModels$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
            case 28:
                return LoadPopularHomeData.createAdapterModels$lambda$0$lambda$0(this.items, (BindingAdapter) obj);
            // Selector 29, and every value above 28 or below 0, goes to
            // PageDataAppender.registerRenderer$lambda$1$lambda$0.
            default:
                return PageDataAppender.registerRenderer$lambda$1$lambda$0(this.items, (BindingAdapter) obj);
        }
    }
}
