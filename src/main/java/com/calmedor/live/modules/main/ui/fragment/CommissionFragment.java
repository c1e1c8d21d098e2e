/*
 * Adapts many request-setup helpers to the one-argument Function1 callback. Each instance fixes a
 * selector, an int index and a target object when it is built. When invoked with a BodyRequest, it
 * picks the helper by selector, casts the target to the type that helper expects, and forwards the
 * index, target and request. Whatever the helper returns goes back unchanged. All three fields are
 * final, so one instance always routes to the same helper with the same index and target.
 */
package com.calmedor.live.modules.main.ui.fragment;

import com.drake.net.request.BodyRequest;

import com.calmedor.live.modules.message.ui.activity.InteractiveMessageActivity;
import com.calmedor.live.modules.message.ui.activity.InteractiveMessageUserListActivity;
import com.calmedor.live.modules.message.ui.activity.SystemMessageActivity;
import com.calmedor.live.modules.user.ui.activity.ContactsSearchActivity;
import com.calmedor.live.modules.user.ui.activity.GiftWallActivity;
import com.calmedor.live.modules.user.ui.activity.ManageRedeemCodeActivity;
import com.calmedor.live.modules.wallet.model.GoodsModel;
import com.calmedor.live.modules.wares.ui.activity.GiveFriendActivity;

import kotlin.jvm.functions.Function1;

public final class CommissionFragment implements Function1 {
    /**
     * Drives the switch in invoke. Values 0 through 22 each pick a named helper, and every other
     * value, negatives included, falls through to the BackpackFragment helper. The selector must
     * match the runtime type of target, or the cast in that branch throws ClassCastException.
     */
    public final int $r8$classId;
    /**
     * Passed unchanged to the chosen helper. This class never reads or checks the value, so any
     * range rules for it belong to the helpers.
     */
    public final int index;
    /**
     * Held as Object and cast only inside invoke. A target of the wrong type is therefore not
     * detected when the instance is built, only when the callback first runs.
     */
    public final Object target;

    /**
     * The trailing int is always the selector and the first int becomes index. Example: new
     * CommissionFragment(3, fragment, 2) stores index 3 and routes to the SearchLiveFragment
     * helper in case 2.
     */
    public CommissionFragment(int i, Object obj, int i2) {
        this.$r8$classId = i2;
        this.index = i;
        this.target = obj;
    }

    /**
     * Every branch casts the argument to BodyRequest, so passing any other type fails with
     * ClassCastException before a helper runs.
     */
    @Override
    public final Object invoke(Object obj) {
        // Helpers differ in parameter order. Cases 1, 2, 3, 4, 6, 9 and 21 take the index first.
        // Case 0, cases 5, 7, 8, 10 through 20, case 22 and the default take the target first.
        // Check the helper signature before moving arguments between branches.
        switch (this.$r8$classId) {
            case 0:
                int i = this.index;
                GroupOwnerRecordFragment groupOwnerRecordFragment = (GroupOwnerRecordFragment) this.target;
                BodyRequest requestBuilder = (BodyRequest) obj;
                return GroupChatPageLoader.applyGroupParams(groupOwnerRecordFragment, i, requestBuilder);
            case 1:
                // Index-first example: with index 4, selector 1 calls
                // SearchResultLoader.configureSearchRequest(4, target, request).
                return SearchResultLoader.configureSearchRequest(this.index, (SearchDynamicFragment) this.target, (BodyRequest) obj);
            case 2:
                int i2 = this.index;
                SearchLiveFragment searchLiveFragment = (SearchLiveFragment) this.target;
                BodyRequest requestBuilder2 = (BodyRequest) obj;
                return SearchPageLoader.buildSearchParams(i2, searchLiveFragment, requestBuilder2);
            case 3:
                int i3 = this.index;
                SearchUserFragment searchUserFragment = (SearchUserFragment) this.target;
                BodyRequest requestBuilder3 = (BodyRequest) obj;
                return SearchLoadCoroutine.applyFriendListParams(i3, searchUserFragment, requestBuilder3);
            case 4:
                HomeLiveFragment homeLiveFragment = (HomeLiveFragment) this.target;
                BodyRequest requestBuilder4 = (BodyRequest) obj;
                return PopularPageLoader.applyPopularParams(this.index, homeLiveFragment, requestBuilder4);
            case 5:
                int i4 = this.index;
                RecommendFragment recommendFragment = (RecommendFragment) this.target;
                BodyRequest requestBuilder5 = (BodyRequest) obj;
                return RecommendPageLoader.fillRecommendParams(recommendFragment, i4, requestBuilder5);
            case 6:
                int i5 = this.index;
                HomeVoiceFragment homeVoiceFragment = (HomeVoiceFragment) this.target;
                BodyRequest requestBuilder6 = (BodyRequest) obj;
                return HomeFeedLoader.applyPageParams(i5, homeVoiceFragment, requestBuilder6);
            case 7:
                int i6 = this.index;
                InteractiveMessageActivity interactiveMessageActivity = (InteractiveMessageActivity) this.target;
                BodyRequest requestBuilder7 = (BodyRequest) obj;
                return com.calmedor.live.modules.message.ui.activity.InteractiveLogsLoader.buildLogParams(interactiveMessageActivity, i6, requestBuilder7);
            case 8:
                int i7 = this.index;
                InteractiveMessageUserListActivity interactiveMessageUserListActivity = (InteractiveMessageUserListActivity) this.target;
                BodyRequest requestBuilder8 = (BodyRequest) obj;
                return com.calmedor.live.modules.message.ui.activity.InteractiveUserListLoader.buildUserListParams(interactiveMessageUserListActivity, i7, requestBuilder8);
            case 9:
                return com.calmedor.live.modules.message.ui.activity.SystemMessageLoader.configureSysMsgRequest(this.index, (SystemMessageActivity) this.target, (BodyRequest) obj);
            case 10:
                int i8 = this.index;
                com.calmedor.live.modules.room.ui.fragment.MusicListFragment musicListFragment = (com.calmedor.live.modules.room.ui.fragment.MusicListFragment) this.target;
                BodyRequest requestBuilder9 = (BodyRequest) obj;
                return com.calmedor.live.modules.room.ui.fragment.LoadMusicList.applySearchParams(musicListFragment, i8, requestBuilder9);
            case 11:
                int i9 = this.index;
                com.calmedor.live.modules.user.dialog.InviteFriendsDialog inviteFriendsDialog = (com.calmedor.live.modules.user.dialog.InviteFriendsDialog) this.target;
                BodyRequest requestBuilder10 = (BodyRequest) obj;
                return com.calmedor.live.modules.user.dialog.LoadFriendsPageCoroutine.configureFriendsRequest(inviteFriendsDialog, i9, requestBuilder10);
            case 12:
                int i10 = this.index;
                com.calmedor.live.modules.user.dialog.SearchFriendDialog searchFriendDialog = (com.calmedor.live.modules.user.dialog.SearchFriendDialog) this.target;
                BodyRequest requestBuilder11 = (BodyRequest) obj;
                return com.calmedor.live.modules.user.dialog.FriendSearchCoroutine.buildFriendSearchParams(searchFriendDialog, i10, requestBuilder11);
            case 13:
                int i11 = this.index;
                com.calmedor.live.modules.user.dialog.CreateGroupDialog createGroupDialog = (com.calmedor.live.modules.user.dialog.CreateGroupDialog) this.target;
                BodyRequest requestBuilder12 = (BodyRequest) obj;
                return com.calmedor.live.modules.user.dialog.FriendListCoroutine.applyFriendListParams(createGroupDialog, i11, requestBuilder12);
            case 14:
                return com.calmedor.live.modules.user.ui.activity.ContactsSearchLoader.applySearchParams((ContactsSearchActivity) this.target, this.index, (BodyRequest) obj);
            case 15:
                int i12 = this.index;
                GiftWallActivity giftWallActivity = (GiftWallActivity) this.target;
                BodyRequest requestBuilder13 = (BodyRequest) obj;
                return com.calmedor.live.modules.user.ui.activity.GiftWallPageLoader.applyGiftWallParams(giftWallActivity, i12, requestBuilder13);
            case 16:
                return com.calmedor.live.modules.user.ui.activity.KolBagLoader.applyListParams((ManageRedeemCodeActivity) this.target, this.index, (BodyRequest) obj);
            case 17:
                int i13 = this.index;
                com.calmedor.live.modules.user.ui.fragment.RecommendedContactsFragment recommendedContactsFragment = (com.calmedor.live.modules.user.ui.fragment.RecommendedContactsFragment) this.target;
                BodyRequest requestBuilder14 = (BodyRequest) obj;
                return com.calmedor.live.modules.user.ui.fragment.SearchUserCoroutine.applySearchParams(recommendedContactsFragment, i13, requestBuilder14);
            case 18:
                int i14 = this.index;
                com.calmedor.live.modules.user.ui.fragment.GroupSearchFragment groupSearchFragment = (com.calmedor.live.modules.user.ui.fragment.GroupSearchFragment) this.target;
                BodyRequest requestBuilder15 = (BodyRequest) obj;
                return com.calmedor.live.modules.user.ui.fragment.RecommendGroupLoader.addKeywordParams(groupSearchFragment, i14, requestBuilder15);
            case 19:
                int i15 = this.index;
                com.calmedor.live.modules.user.ui.fragment.UserDecorateFragment userDecorateFragment = (com.calmedor.live.modules.user.ui.fragment.UserDecorateFragment) this.target;
                BodyRequest requestBuilder16 = (BodyRequest) obj;
                return com.calmedor.live.modules.user.ui.fragment.DecorationLoader.addUserParams(userDecorateFragment, i15, requestBuilder16);
            case 20:
                int i16 = this.index;
                com.calmedor.live.modules.user.ui.fragment.UserDynamicFragment userDynamicFragment = (com.calmedor.live.modules.user.ui.fragment.UserDynamicFragment) this.target;
                BodyRequest requestBuilder17 = (BodyRequest) obj;
                return com.calmedor.live.modules.user.ui.fragment.UserDynamicLoader.applyUserPaging(userDynamicFragment, i16, requestBuilder17);
            case 21:
                // Unlike every other branch, the target here is a GoodsModel.Goods data object
                // rather than a fragment, activity or dialog. An instance built with selector 21
                // must be given a Goods.
                int i17 = this.index;
                GoodsModel.Goods goods = (GoodsModel.Goods) this.target;
                BodyRequest requestBuilder18 = (BodyRequest) obj;
                return com.calmedor.live.modules.wallet.dialog.PayOrderLauncher.applyPayParams(i17, goods, requestBuilder18);
            case 22:
                return com.calmedor.live.modules.wares.ui.activity.LoadFriendPageCoroutine.applyFriendParams((GiveFriendActivity) this.target, this.index, (BodyRequest) obj);
            // Reached by any selector outside 0 to 22. A mistyped selector lands here silently and
            // then fails the BackpackFragment cast, unless the target happens to be one.
            default:
                return com.calmedor.live.modules.wares.ui.fragment.LoadPackData.setPackParams((com.calmedor.live.modules.wares.ui.fragment.BackpackFragment) this.target, this.index, (BodyRequest) obj);
        }
    }

    /**
     * Sets the same fields as the other constructor, with the first two arguments swapped. new
     * CommissionFragment(fragment, 3, 2) builds the same instance as new CommissionFragment(3,
     * fragment, 2). The last int is the selector in both.
     */
    public CommissionFragment(Object obj, int i, int i2) {
        this.$r8$classId = i2;
        this.target = obj;
        this.index = i;
    }
}
