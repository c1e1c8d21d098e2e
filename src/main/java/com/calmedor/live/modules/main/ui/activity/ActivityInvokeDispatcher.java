/*
 * Adapts thirty different no-argument callbacks into a single Function0 type. An instance holds
 * one captured object and an integer id, and invoke routes to the static helper that id selects,
 * casting the captured object to the type that helper expects. The id and object are set at
 * construction and never change, so one instance always makes the same call. Ids 0 through 28 each
 * name one helper, and every other int, negative or large, falls to the last helper on
 * UserCardMoreDialog. Whatever the helper returns is handed back unchanged as the Function0
 * result.
 */
package com.calmedor.live.modules.main.ui.activity;

import app.ui.binding.ActivityRankPrizeBinding;
import app.ui.binding.ChatGroupMuteListBinding;
import app.ui.binding.LoginAccountBinding;
import app.ui.binding.MainHomeFragmentBinding;

import androidx.fragment.app.FragmentActivity;

import com.calmedor.live.modules.main.ui.fragment.HomeTabFragment;
import com.calmedor.live.modules.main.ui.fragment.RecommendFragment;
import com.calmedor.live.modules.main.utils.JumpNavigator;
import com.calmedor.live.modules.medal.ui.activity.MedalActivity;
import com.calmedor.live.modules.message.ui.activity.InteractiveMessageActivity;
import com.calmedor.live.modules.message.ui.activity.SystemMessageActivity;
import com.calmedor.live.modules.noble.adapter.PrivilegeAdapter;
import com.calmedor.live.modules.noble.dialog.NobleBuyDialog;
import com.calmedor.live.modules.noble.dialog.NoblePrivilegeDialog;
import com.calmedor.live.modules.rank.ui.activity.RankOtherActivity;
import com.calmedor.live.modules.rank.ui.activity.RankOtherHelpActivity;
import com.calmedor.live.modules.rank.ui.fragment.RankFragment;
import com.calmedor.live.modules.rank.ui.fragment.RankListFragment;
import com.calmedor.live.modules.report.ui.activity.ReportResultActivity;
import com.calmedor.live.modules.room.dialog.AnchorTaskDialog;
import com.calmedor.live.modules.room.dialog.MusicDeleteDialog;
import com.calmedor.live.modules.room.dialog.RedEnvelopeRainDialog;
import com.calmedor.live.modules.room.dialog.RoomRankDialog;
import com.calmedor.live.modules.room.dialog.RoomReportDialog;
import com.calmedor.live.modules.room.dialog.RoomThemeDialog;
import com.calmedor.live.modules.room.dialog.SuperManagerDialog;
import com.calmedor.live.modules.room.dialog.UserCardMoreDialog;

import kotlin.jvm.functions.Function0;

public final class ActivityInvokeDispatcher implements Function0 {
    /**
     * Selects the branch in invoke and must match the type of f$0 for that branch. A mismatch
     * throws ClassCastException only when invoke runs, not at construction.
     */
    public final int $r8$classId;
    /**
     * Held as Object because its concrete type differs by id: an activity for id 0, but a view
     * binding for ids 1, 6, 7 and 8, and any FragmentActivity for id 10.
     */
    public final Object f$0;

    /**
     * Takes the object first and the id second. Neither is checked, so a null object is stored as
     * is and passed to the helper, and the id is only read when invoke runs.
     */
    public ActivityInvokeDispatcher(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case casts f$0 and delegates in one step, with no state shared between cases. New
        // ids can be added by extending the switch, but renumbering an existing case changes the
        // helper reached by every constructor call that passes that id.
        switch (this.$r8$classId) {
            case 0:
                return ChatGroupMemberListActivity.onCreate$lambda1((ChatGroupMemberListActivity) this.f$0);
            case 1:
                return ChatGroupMuteListActivity.onCreate$lambda3$lambda2((ChatGroupMuteListBinding) this.f$0);
            case 2:
                return ChatGroupNoticeActivity.onCreate$lambda5((ChatGroupNoticeActivity) this.f$0);
            case 3:
                return ChatGroupNotificationActivity.onCreate$lambda3((ChatGroupNotificationActivity) this.f$0);
            case 4:
                return GlobalSearchResultActivity.onCreate$lambda1((GlobalSearchResultActivity) this.f$0);
            case 5:
                return LoginAccountActivity.onCreate$lambda7((LoginAccountActivity) this.f$0);
            // Ids 5 and 6 both reach LoginAccountActivity but capture different types: id 5 needs
            // the activity itself, id 6 its LoginAccountBinding.
            case 6:
                return LoginAccountActivity.onCreate$lambda1((LoginAccountBinding) this.f$0);
            case 7:
                return RankPrizeActivity.onCreate$lambda4((ActivityRankPrizeBinding) this.f$0);
            case 8:
                return HomeTabFragment.onCreate$lambda4((MainHomeFragmentBinding) this.f$0);
            case 9:
                return RecommendFragment.onViewCreated$lambda4((RecommendFragment) this.f$0);
            case 10:
                return JumpNavigator.jumpToAnchorCenter$lambda2((FragmentActivity) this.f$0);
            case 11:
                return MedalActivity.onCreate$lambda1((MedalActivity) this.f$0);
            case 12:
                return InteractiveMessageActivity.onCreate$lambda5((InteractiveMessageActivity) this.f$0);
            case 13:
                return SystemMessageActivity.onCreate$lambda6((SystemMessageActivity) this.f$0);
            case 14:
                return PrivilegeAdapter.onBindViewHolder$lambda0((PrivilegeAdapter) this.f$0);
            case 15:
                return NobleBuyDialog.initListener$lambda1((NobleBuyDialog) this.f$0);
            case 16:
                return NoblePrivilegeDialog.setPrivilegeData$lambda3((NoblePrivilegeDialog) this.f$0);
            case 17:
                return RankOtherActivity.onCreate$lambda1((RankOtherActivity) this.f$0);
            case 18:
                return RankOtherHelpActivity.onCreate$lambda1((RankOtherHelpActivity) this.f$0);
            case 19:
                return RankFragment.initView$lambda4((RankFragment) this.f$0);
            case 20:
                return RankListFragment.getRankList$lambda0((RankListFragment) this.f$0);
            case 21:
                return ReportResultActivity.onCreate$lambda1((ReportResultActivity) this.f$0);
            case 22:
                return RedEnvelopeRainDialog.toggleMyPrizes$lambda2((RedEnvelopeRainDialog) this.f$0);
            case 23:
                return AnchorTaskDialog.initView$lambda13((AnchorTaskDialog) this.f$0);
            case 24:
                return MusicDeleteDialog.initListener$lambda5((MusicDeleteDialog) this.f$0);
            case 25:
                return RoomRankDialog.initView$lambda3((RoomRankDialog) this.f$0);
            case 26:
                return RoomReportDialog.uploadFileAndSubmit$lambda7((RoomReportDialog) this.f$0);
            case 27:
                return SuperManagerDialog.initData$lambda13((SuperManagerDialog) this.f$0);
            case 28:
                return RoomThemeDialog.onKeyDown$lambda1((RoomThemeDialog) this.f$0);
            // Catches id 29 and every id outside 0 to 28. An unintended id still runs
            // UserCardMoreDialog's helper, then fails with ClassCastException if f$0 is not a
            // UserCardMoreDialog.
            default:
                return UserCardMoreDialog.onCreate$lambda0((UserCardMoreDialog) this.f$0);
        }
    }
}
