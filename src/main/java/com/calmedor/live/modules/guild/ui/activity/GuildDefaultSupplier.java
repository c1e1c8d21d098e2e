/*
 * Packs many separate zero-argument actions from across the app into one Function0 type. Each
 * instance is built with an int selector, and invoke() uses it to call one static method on a
 * guild, invite, live, main or medal class, then returns that method's result. An instance holds
 * nothing but the selector, so the called methods get no arguments. Creating an instance runs
 * nothing, and each call to invoke() runs the target again.
 */
package com.calmedor.live.modules.guild.ui.activity;

import com.calmedor.live.modules.guild.ui.fragment.GuildMemberFragment;
import com.calmedor.live.modules.invite.ui.activity.InviteFriendsActivity;
import com.calmedor.live.modules.invite.ui.activity.InviteIncomeLogActivity;
import com.calmedor.live.modules.invite.ui.activity.InviterRankingActivity;
import com.calmedor.live.modules.live.dialog.AdminListLoader;
import com.calmedor.live.modules.live.dialog.CreateGroupCoroutine;
import com.calmedor.live.modules.live.ui.fragment.LiveRoomEditFragment;
import com.calmedor.live.modules.live.ui.fragment.LiveRoomFragment;
import com.calmedor.live.modules.live.ui.fragment.RoomTabsFragment;
import com.calmedor.live.modules.main.ui.activity.LoginActivity;
import com.calmedor.live.modules.main.ui.fragment.ContactsFragment;
import com.calmedor.live.modules.main.ui.fragment.ConversationListFragment;
import com.calmedor.live.modules.main.ui.fragment.HomeLiveFragment;
import com.calmedor.live.modules.main.ui.fragment.HomeVoiceFragment;
import com.calmedor.live.modules.main.ui.fragment.MainTabFragment;
import com.calmedor.live.modules.main.ui.fragment.MineFragment;
import com.calmedor.live.modules.main.ui.fragment.PageDataAppender;
import com.calmedor.live.modules.main.ui.fragment.SearchDynamicFragment;
import com.calmedor.live.modules.main.ui.fragment.SearchLiveFragment;
import com.calmedor.live.modules.main.ui.fragment.SearchResultFragment;
import com.calmedor.live.modules.main.ui.fragment.SearchUserFragment;
import com.calmedor.live.modules.main.utils.JumpNavigator;
import com.calmedor.live.modules.medal.ui.activity.MedalActivity;

import kotlin.jvm.functions.Function0;

/**
 * Implements the raw Function0, so callers get the result typed as Object and must cast it
 * themselves.
 */
public final class GuildDefaultSupplier implements Function0 {
    /**
     * Chooses the target in invoke(). It is final and set once in the constructor, so an instance
     * always dispatches to the same method. The explicit values are 0 to 28; anything else,
     * negative numbers included, goes to the default branch.
     */
    public final int selector;

    public GuildDefaultSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so exactly one target runs per call and nothing falls
        // through. For example, selector 13 calls
        // LoginActivity.buildChinaLoginConfig$lambda$25$lambda$22, while selector 14 calls
        // LoginActivity.initViews$lambda$10$lambda$8.
        switch (this.selector) {
            case 0:
                return GuildMasterActivity.startGuildDashboard$lambda$7$lambda$5$lambda$2();
            case 1:
                return GuildMemberActivity.showLeaveDialog$lambda$6$lambda$1$lambda$0();
            case 2:
                return GuildMemberFragment.showGuildInfoDialog$lambda$11$lambda$10$lambda$7();
            case 3:
                return InviteFriendsActivity.initViews$lambda$4();
            case 4:
                return InviteFriendsActivity.initViews$lambda$5();
            case 5:
                return InviteFriendsActivity.initViews$lambda$6();
            case 6:
                return InviteIncomeLogActivity.initViews$lambda$4();
            case 7:
                return InviterRankingActivity.initViews$lambda$9$lambda$6();
            case 8:
                return CreateGroupCoroutine.showShareSuccessToast$lambda$8$lambda$4$lambda$1();
            case 9:
                return AdminListLoader.setupData$lambda$4$lambda$2$lambda$0();
            case 10:
                return LiveRoomFragment.onSendRoomEvent$lambda$40$lambda$37();
            case 11:
                return RoomTabsFragment.setupContent$lambda$7$lambda$5();
            case 12:
                return LiveRoomEditFragment.setListeners$lambda$25$lambda$17();
            case 13:
                return LoginActivity.buildChinaLoginConfig$lambda$25$lambda$22();
            case 14:
                return LoginActivity.initViews$lambda$10$lambda$8();
            case 15:
                return PageDataAppender.initUi$lambda$7$lambda$5();
            case 16:
                return ConversationListFragment.setupTopBar$lambda$20$lambda$19$lambda$16();
            case 17:
                return SearchResultFragment.setupAdapter$lambda$9$lambda$5();
            case 18:
                return SearchDynamicFragment.onCreateView$lambda$2$lambda$0$lambda$3();
            case 19:
                return SearchLiveFragment.setupViews$lambda$3$lambda$2();
            case 20:
                return SearchUserFragment.initViews$lambda$3$lambda$2();
            case 21:
                return HomeLiveFragment.setupLayoutModeToggle$lambda$32$lambda$31$lambda$28();
            case 22:
                return ContactsFragment.setupSearchBar$lambda$14$lambda$12$lambda$10();
            case 23:
                return ContactsFragment.setupInitialView$lambda$10$lambda$8();
            case 24:
                return MineFragment.setupClickListeners$lambda$19$lambda$18();
            case 25:
                return MainTabFragment.onReleaseReady$lambda$13$lambda$10$lambda$9();
            case 26:
                return MainTabFragment.checkToken$lambda$5$lambda$3();
            case 27:
                return HomeVoiceFragment.setupLayoutModeToggle$lambda$29$lambda$28$lambda$25();
            case 28:
                // The only target here that is called by a plain method name rather than a
                // $lambda$-suffixed static.
                return JumpNavigator.navigateToAnchorCenterDefault();
            // Catches selector 29 and every unlisted value, such as 35 or -1. An out-of-range
            // selector therefore runs MedalActivity.setServerUpdateMode$lambda$7$lambda$5$lambda$2
            // instead of failing, so add new cases before this branch.
            default:
                return MedalActivity.setServerUpdateMode$lambda$7$lambda$5$lambda$2();
        }
    }
}
