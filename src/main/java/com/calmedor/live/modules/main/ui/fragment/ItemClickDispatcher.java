/*
 * Routes two-argument callbacks from the home, search, mine, message, rank and room-dialog lists
 * to static handlers chosen by the index given at construction, with no captured state. Three
 * argument shapes occur: a row holder with its position, a data model with its position, and an
 * adapter with a RecyclerView. Whatever the handler returns is passed back unchanged. Because of
 * this, click, layout-choice and list-setup cases can all share one class.
 */
package com.calmedor.live.modules.main.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model2.PopularRoomModel;
import app.model.PermissionGroup;
import message.ListItemB;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.message.ui.activity.InteractiveMessageActivity;
import com.calmedor.live.modules.message.ui.activity.SystemMessageActivity;
import com.calmedor.live.modules.rank.ui.activity.RankOtherHelpActivity;

import kotlin.jvm.functions.Function2;

public final class ItemClickDispatcher implements Function2 {
    /**
     * Stored once; it decides both the handler and how the two arguments are cast.
     */
    public final int caseIndex;

    public ItemClickDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // No case checks argument types, so an index used in the wrong callback slot fails with
        // ClassCastException, and a null position fails on unboxing with NullPointerException.
        switch (this.caseIndex) {
            // Cases 0, 2, 16, 22 and 25 receive a model object and an int instead of a holder;
            // case 16 takes a PermissionGroup, case 22 a ListItemB, and the others a
            // PopularRoomModel.
            case 0:
                return SearchResultFragment.popularItemLayout((PopularRoomModel) obj, ((Integer) obj2).intValue());
            case 1:
                return SearchDynamicFragment.onItemClick((BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 2:
                return SearchLiveFragment.getItemLayout((PopularRoomModel) obj, ((Integer) obj2).intValue());
            // Cases 3, 4, 7, 8, 9, 20, 23, 26 and 27, and the default, take an adapter and a
            // RecyclerView rather than a holder and position.
            case 3:
                return SearchLiveFragment.setupAdapter((BindingAdapter) obj, (RecyclerView) obj2);
            case 4:
                return GuildPartyFragment.setupRecyclerAdapter((BindingAdapter) obj, (RecyclerView) obj2);
            case 5:
                return GuildPartyFragment.onItemClickCheckToken((BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 6:
                return HomeLiveFragment.onRoomClick((BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 7:
                return HomeLiveFragment.setupLinearPopular((BindingAdapter) obj, (RecyclerView) obj2);
            case 8:
                return HomeLiveFragment.setupGridPopular((BindingAdapter) obj, (RecyclerView) obj2);
            case 9:
                return HomeLiveFragment.setupRecommendList((BindingAdapter) obj, (RecyclerView) obj2);
            // Cases 10 to 15, 17 and 18 all go to MineFragment with a holder and position, so the
            // index alone decides which MineFragment handler a row click reaches.
            case 10:
                return MineFragment.openUserDetails((BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 11:
                return MineFragment.openFriendContacts((BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 12:
                return MineFragment.openFollowContacts((BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 13:
                return MineFragment.openFanContacts((BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 14:
                return MineFragment.openUserDetailsAtPos((BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 15:
                return MineFragment.openWallet((BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 16:
                return MineFragment.menuLayoutType((PermissionGroup) obj, ((Integer) obj2).intValue());
            case 17:
                return MineFragment.copyUserCode((BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 18:
                return MineFragment.openSettings((BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 19:
                return RecommendFragment.onChatClick((BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 20:
                return HomeVoiceFragment.setupRecommendAdapter((BindingAdapter) obj, (RecyclerView) obj2);
            case 21:
                return InteractiveMessageActivity.onItemClick((BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 22:
                return SystemMessageActivity.getItemLayout((ListItemB) obj, ((Integer) obj2).intValue());
            case 23:
                return RankOtherHelpActivity.setupAdapter((BindingAdapter) obj, (RecyclerView) obj2);
            case 24:
                return RankOtherHelpActivity.onItemClick((BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 25:
                return com.calmedor.live.modules.room.dialog.PopularSearchDialog.resolveItemLayout((PopularRoomModel) obj, ((Integer) obj2).intValue());
            case 26:
                return com.calmedor.live.modules.room.dialog.RedEnvelopeRainDialog.setupPrizeList((BindingAdapter) obj, (RecyclerView) obj2);
            case 27:
                return com.calmedor.live.modules.room.dialog.RedEnvelopeRainDialog.setupRankList((BindingAdapter) obj, (RecyclerView) obj2);
            case 28:
                return com.calmedor.live.modules.room.dialog.SuperManagerDialog.toggleManageSwitch((BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            // Index 29 and every unlisted value land here and treat the pair as adapter and
            // RecyclerView, so an index meant for a click callback fails when casting the holder
            // to BindingAdapter.
            default:
                return com.calmedor.live.modules.room.dialog.SuperManagerDialog.setupManageList((BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
