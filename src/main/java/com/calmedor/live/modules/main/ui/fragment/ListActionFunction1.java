/*
 * Wraps one of many list-check helpers as a Function1 that receives a BindingAdapter. An instance
 * binds a selector and a list when it is built. Each invoke picks the helper by selector, calls it
 * with that list and the adapter, and returns the helper's result unchanged. Selector numbers
 * belong to this class alone: the SearchResultLoader check is selector 2 here, selector 0 in
 * ListSupplier and selector 1 in CommissionFragment, so values cannot be copied between these
 * classes.
 */
package com.calmedor.live.modules.main.ui.fragment;

import com.drake.brv.BindingAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListActionFunction1 implements Function1 {
    /**
     * Values 0 through 28 each choose a named helper. Any other value, negatives included, runs
     * the FriendListLoader helper in the default branch.
     */
    public final int $r8$classId;
    /**
     * Holds the caller's list object itself, not a snapshot taken at construction, and hands it to
     * the helper on every invoke.
     */
    public final List items;

    /**
     * Unlike CommissionFragment, this class has a single constructor, with the selector last.
     */
    public ListActionFunction1(List list, int i) {
        this.$r8$classId = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts the argument to BindingAdapter, so invoking with another type throws
        // ClassCastException before any helper runs.
        switch (this.$r8$classId) {
            case 0:
                return GroupMembersLoader.hasMembersFilter(this.items, (BindingAdapter) obj);
            case 1:
                return GroupChatPageLoader.isNonEmpty(this.items, (BindingAdapter) obj);
            case 2:
                return SearchResultLoader.isNotEmptyList(this.items, (BindingAdapter) obj);
            case 3:
                return SearchPageLoader.hasItems(this.items, (BindingAdapter) obj);
            case 4:
                return SearchLoadCoroutine.hasItems(this.items, (BindingAdapter) obj);
            case 5:
                return PartyActivePageLoader.isListNotEmpty(this.items, (BindingAdapter) obj);
            case 6:
                return PopularPageLoader.hasItems(this.items, (BindingAdapter) obj);
            case 7:
                return CategoryRoomsLoader.hasNonEmptyItems(this.items, (BindingAdapter) obj);
            case 8:
                return LoadFriendPageCoroutine.isNotEmptyList(this.items, (BindingAdapter) obj);
            case 9:
                return RecommendPageLoader.isNotEmptyList(this.items, (BindingAdapter) obj);
            case 10:
                return com.calmedor.live.modules.medal.ui.activity.LoadMedalDataJob.hasItems(this.items, (BindingAdapter) obj);
            case 11:
                return com.calmedor.live.modules.message.ui.activity.InteractiveLogsLoader.hasData(this.items, (BindingAdapter) obj);
            case 12:
                return com.calmedor.live.modules.message.ui.activity.InteractiveUserListLoader.hasData(this.items, (BindingAdapter) obj);
            case 13:
                return com.calmedor.live.modules.message.ui.activity.SystemMessageLoader.hasItems(this.items, (BindingAdapter) obj);
            case 14:
                // RankFragment and RankListFragment are called directly rather than through a
                // loader class. They still take the same list and adapter pair.
                return com.calmedor.live.modules.rank.ui.fragment.RankFragment.canAddData(this.items, (BindingAdapter) obj);
            case 15:
                return com.calmedor.live.modules.rank.ui.fragment.RankListFragment.canAddData(this.items, (BindingAdapter) obj);
            case 16:
                return com.calmedor.live.modules.room.dialog.SearchResultLoader.hasItems(this.items, (BindingAdapter) obj);
            case 17:
                return com.calmedor.live.modules.room.dialog.UserMusicLoader.hasItems(this.items, (BindingAdapter) obj);
            case 18:
                return com.calmedor.live.modules.room.dialog.ThemeListLoader.hasThemes(this.items, (BindingAdapter) obj);
            case 19:
                return com.calmedor.live.modules.room.ui.fragment.LoadMusicList.isListNotEmpty(this.items, (BindingAdapter) obj);
            case 20:
                return com.calmedor.live.modules.setting.ui.activity.BlacklistPageLoader.isNotEmpty(this.items, (BindingAdapter) obj);
            case 21:
                return com.calmedor.live.modules.task.ui.activity.LoadDataLambda.hasData(this.items, (BindingAdapter) obj);
            case 22:
                return com.calmedor.live.modules.user.dialog.LoadFriendsPageCoroutine.hasNonEmptyList(this.items, (BindingAdapter) obj);
            case 23:
                return com.calmedor.live.modules.user.dialog.FriendSearchCoroutine.hasItems(this.items, (BindingAdapter) obj);
            case 24:
                return com.calmedor.live.modules.user.dialog.FriendListCoroutine.hasItems(this.items, (BindingAdapter) obj);
            case 25:
                return com.calmedor.live.modules.user.ui.activity.ContactsSearchLoader.hasItems(this.items, (BindingAdapter) obj);
            case 26:
                return com.calmedor.live.modules.user.ui.activity.GiftWallPageLoader.hasItems(this.items, (BindingAdapter) obj);
            case 27:
                return com.calmedor.live.modules.user.ui.activity.KolBagLoader.hasItems(this.items, (BindingAdapter) obj);
            case 28:
                return com.calmedor.live.modules.user.ui.activity.ActiveListLoader.isListNotEmpty(this.items, (BindingAdapter) obj);
            // Out-of-range selectors also end here, so a wrong selector is not rejected. It runs
            // the FriendListLoader check instead.
            default:
                return com.calmedor.live.modules.user.ui.fragment.FriendListLoader.hasItemsPredicate(this.items, (BindingAdapter) obj);
        }
    }
}
