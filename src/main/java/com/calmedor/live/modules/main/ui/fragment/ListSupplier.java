/*
 * Wraps one of many list-emptiness helpers as a no-argument Function0. Each instance binds a
 * selector and a list. invoke passes that list to the helper the selector names and returns the
 * result unchanged. Nothing is supplied at call time, so the result depends only on the bound list
 * and on its contents at the moment invoke runs.
 */
package com.calmedor.live.modules.main.ui.fragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    /**
     * Values 0 through 28 map to named helpers, and any other value goes to SearchUserCoroutine.
     * The mapping differs from ListActionFunction1's: selector 0 here is SearchResultLoader, which
     * is selector 2 there.
     */
    public final int $r8$classId;
    /**
     * Holds the caller's list object, not a copy. Each invoke passes that same reference to the
     * helper again.
     */
    public final List items$receiver;

    public ListSupplier(List list, int i) {
        this.$r8$classId = i;
        this.items$receiver = list;
    }

    @Override
    public final Object invoke() {
        // No branch casts anything, because the list field is already typed as List. Unlike the
        // sibling classes, this dispatch cannot throw ClassCastException on its own.
        switch (this.$r8$classId) {
            case 0:
                return SearchResultLoader.isEmptyList(this.items$receiver);
            case 1:
                return SearchPageLoader.isEmptyList(this.items$receiver);
            case 2:
                return SearchLoadCoroutine.isListEmpty(this.items$receiver);
            case 3:
                return PartyActivePageLoader.isListEmpty(this.items$receiver);
            case 4:
                return PopularPageLoader.isListEmpty(this.items$receiver);
            case 5:
                return CategoryRoomsLoader.isListEmpty(this.items$receiver);
            case 6:
                return LoadFriendPageCoroutine.isListEmpty(this.items$receiver);
            case 7:
                return RecommendPageLoader.isEmptyList(this.items$receiver);
            case 8:
                return com.calmedor.live.modules.medal.ui.activity.LoadMedalDataJob.isListEmpty(this.items$receiver);
            case 9:
                return com.calmedor.live.modules.message.ui.activity.InteractiveLogsLoader.isListEmpty(this.items$receiver);
            case 10:
                return com.calmedor.live.modules.message.ui.activity.InteractiveUserListLoader.isListEmpty(this.items$receiver);
            case 11:
                return com.calmedor.live.modules.message.ui.activity.SystemMessageLoader.isListEmpty(this.items$receiver);
            case 12:
                return com.calmedor.live.modules.rank.ui.fragment.RankFragment.isEmptyList(this.items$receiver);
            case 13:
                return com.calmedor.live.modules.rank.ui.fragment.RankListFragment.isListEmpty(this.items$receiver);
            case 14:
                return com.calmedor.live.modules.room.dialog.SearchResultLoader.isListEmpty(this.items$receiver);
            case 15:
                return com.calmedor.live.modules.room.dialog.UserMusicLoader.isListEmpty(this.items$receiver);
            case 16:
                return com.calmedor.live.modules.room.dialog.ThemeListLoader.isThemeListEmpty(this.items$receiver);
            case 17:
                return com.calmedor.live.modules.room.ui.fragment.LoadMusicList.isListEmpty(this.items$receiver);
            case 18:
                return com.calmedor.live.modules.setting.ui.activity.BlacklistPageLoader.isListEmpty(this.items$receiver);
            case 19:
                return com.calmedor.live.modules.task.ui.activity.LoadDataLambda.isListEmpty(this.items$receiver);
            case 20:
                return com.calmedor.live.modules.user.dialog.LoadFriendsPageCoroutine.isEmptyList(this.items$receiver);
            case 21:
                return com.calmedor.live.modules.user.dialog.FriendSearchCoroutine.isEmptyList(this.items$receiver);
            case 22:
                return com.calmedor.live.modules.user.dialog.FriendListCoroutine.isListEmpty(this.items$receiver);
            case 23:
                return com.calmedor.live.modules.user.ui.activity.ContactsSearchLoader.isListEmpty(this.items$receiver);
            case 24:
                return com.calmedor.live.modules.user.ui.activity.GiftWallPageLoader.isListEmpty(this.items$receiver);
            case 25:
                return com.calmedor.live.modules.user.ui.activity.KolBagLoader.isEmptyList(this.items$receiver);
            case 26:
                return com.calmedor.live.modules.user.ui.activity.ActiveListLoader.isListEmpty(this.items$receiver);
            case 27:
                return com.calmedor.live.modules.user.ui.fragment.FriendListLoader.isListEmpty(this.items$receiver);
            // GroupListLoader has no matching branch in ListActionFunction1, so only an emptiness
            // check exists for it among these wrappers.
            case 28:
                return com.calmedor.live.modules.user.ui.fragment.GroupListLoader.isListEmpty(this.items$receiver);
            // Default for every selector other than 0 to 28, including negatives.
            default:
                return com.calmedor.live.modules.user.ui.fragment.SearchUserCoroutine.isListEmpty(this.items$receiver);
        }
    }
}
