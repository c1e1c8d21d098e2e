package com.calmedor.live.modules.main.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model2.PopularRoomModel;
import app.model.PermissionGroup;
import message.ListItemB;

import com.drake.brv.EG7lqegz;
import com.drake.brv.SJCDdv;
import com.calmedor.live.modules.message.ui.activity.InteractiveMessageActivity;
import com.calmedor.live.modules.message.ui.activity.SystemMessageActivity;
import com.calmedor.live.modules.rank.ui.activity.RankOtherHelpActivity;

import kotlin.jvm.functions.Function2;

/**
 * Static two-argument callbacks for several screens. Click and layout cases take a model or SJCDdv
 * plus an Integer, and setup cases take an EG7lqegz plus a RecyclerView.
 */
public final class ItemClickDispatcher implements Function2 {
    public final int caseIndex;

    public ItemClickDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Indexes 0 to 28 are explicit, and any other value goes to
        // SuperManagerDialog.setupManageList. A new target needs its own case before default.
        switch (this.caseIndex) {
            case 0:
                // In cases that unbox the second argument, a null Integer throws
                // NullPointerException before the target runs.
                return SearchResultFragment.popularItemLayout((PopularRoomModel) obj, ((Integer) obj2).intValue());
            case 1:
                return SearchDynamicFragment.onItemClick((SJCDdv) obj, ((Integer) obj2).intValue());
            case 2:
                return SearchLiveFragment.getItemLayout((PopularRoomModel) obj, ((Integer) obj2).intValue());
            case 3:
                // The two argument shapes are not interchangeable. Pairing an index with the other
                // shape throws ClassCastException.
                return SearchLiveFragment.setupAdapter((EG7lqegz) obj, (RecyclerView) obj2);
            case 4:
                return GuildPartyFragment.setupRecyclerAdapter((EG7lqegz) obj, (RecyclerView) obj2);
            case 5:
                return GuildPartyFragment.onItemClickCheckToken((SJCDdv) obj, ((Integer) obj2).intValue());
            case 6:
                return HomeLiveFragment.onRoomClick((SJCDdv) obj, ((Integer) obj2).intValue());
            case 7:
                return HomeLiveFragment.setupLinearPopular((EG7lqegz) obj, (RecyclerView) obj2);
            case 8:
                return HomeLiveFragment.setupGridPopular((EG7lqegz) obj, (RecyclerView) obj2);
            case 9:
                return HomeLiveFragment.setupRecommendList((EG7lqegz) obj, (RecyclerView) obj2);
            case 10:
                return MineFragment.openUserDetails((SJCDdv) obj, ((Integer) obj2).intValue());
            case 11:
                return MineFragment.openFriendContacts((SJCDdv) obj, ((Integer) obj2).intValue());
            case 12:
                return MineFragment.openFollowContacts((SJCDdv) obj, ((Integer) obj2).intValue());
            case 13:
                return MineFragment.openFanContacts((SJCDdv) obj, ((Integer) obj2).intValue());
            case 14:
                return MineFragment.openUserDetailsAtPos((SJCDdv) obj, ((Integer) obj2).intValue());
            case 15:
                return MineFragment.openWallet((SJCDdv) obj, ((Integer) obj2).intValue());
            case 16:
                return MineFragment.menuLayoutType((PermissionGroup) obj, ((Integer) obj2).intValue());
            case 17:
                return MineFragment.copyUserCode((SJCDdv) obj, ((Integer) obj2).intValue());
            case 18:
                return MineFragment.openSettings((SJCDdv) obj, ((Integer) obj2).intValue());
            case 19:
                return RecommendFragment.onChatClick((SJCDdv) obj, ((Integer) obj2).intValue());
            case 20:
                return HomeVoiceFragment.setupRecommendAdapter((EG7lqegz) obj, (RecyclerView) obj2);
            case 21:
                return InteractiveMessageActivity.onItemClick((SJCDdv) obj, ((Integer) obj2).intValue());
            case 22:
                return SystemMessageActivity.getItemLayout((ListItemB) obj, ((Integer) obj2).intValue());
            case 23:
                return RankOtherHelpActivity.setupAdapter((EG7lqegz) obj, (RecyclerView) obj2);
            case 24:
                return RankOtherHelpActivity.onItemClick((SJCDdv) obj, ((Integer) obj2).intValue());
            case 25:
                return com.calmedor.live.modules.room.dialog.PopularSearchDialog.resolveItemLayout((PopularRoomModel) obj, ((Integer) obj2).intValue());
            case 26:
                return com.calmedor.live.modules.room.dialog.RedEnvelopeRainDialog.setupPrizeList((EG7lqegz) obj, (RecyclerView) obj2);
            case 27:
                return com.calmedor.live.modules.room.dialog.RedEnvelopeRainDialog.setupRankList((EG7lqegz) obj, (RecyclerView) obj2);
            case 28:
                return com.calmedor.live.modules.room.dialog.SuperManagerDialog.toggleManageSwitch((SJCDdv) obj, ((Integer) obj2).intValue());
            default:
                return com.calmedor.live.modules.room.dialog.SuperManagerDialog.setupManageList((EG7lqegz) obj, (RecyclerView) obj2);
        }
    }
}
