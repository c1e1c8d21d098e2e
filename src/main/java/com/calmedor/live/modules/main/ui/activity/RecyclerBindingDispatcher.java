/*
 * Routes one shared two-argument Kotlin function type to many different screens, dialogs and
 * helpers, with the case index choosing the target. Most cases set up a RecyclerView through a
 * BindingAdapter. Others handle timer ticks, row clicks or coroutine helpers. The activity field
 * holds whatever object that case's target expects, and each branch casts both the field and the
 * arguments to that case's types.
 */
package com.calmedor.live.modules.main.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.net.time.Interval;
import com.calmedor.live.modules.noble.dialog.NobleBuyDialog;
import com.calmedor.live.modules.report.ui.activity.ReportActivity;
import com.calmedor.live.modules.report.ui.activity.ReportUserActivity;
import com.calmedor.live.modules.room.dialog.PkContributionDialog;
import com.calmedor.live.modules.room.dialog.PopularSearchDialog;
import com.calmedor.live.modules.room.dialog.RedEnvelopeRainDialog;
import com.calmedor.live.modules.room.dialog.RoomReportDialog;
import com.calmedor.live.modules.room.dialog.SuperManagerDialog;
import com.calmedor.live.modules.room.dialog.TaskPrizeDialog;
import com.calmedor.live.modules.room.dialog.VoicePkTemplateDialog;
import com.calmedor.live.modules.room.ui.activity.RoomFinishActivity;
import com.calmedor.live.modules.setting.ui.activity.BlacklistActivity;
import com.calmedor.live.modules.setting.ui.activity.LanguageActivity;
import com.calmedor.live.modules.shortvideo.adapter.RecommendVideoAdapter;
import com.calmedor.live.modules.user.dialog.CreateGroupDialog;
import com.calmedor.live.modules.user.dialog.InviteFriendsDialog;
import com.calmedor.live.modules.user.dialog.SelectedMembersDialog;
import com.calmedor.live.modules.user.ui.fragment.GroupSearchFragment;
import com.calmedor.live.modules.wallet.dialog.RechargeDialog;
import com.calmedor.live.modules.wares.dialog.MallBuyDialog;
import com.calmedor.live.widget.PiuSeatNumTab;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import kotlinx.coroutines.future.FutureKt;

public final class RecyclerBindingDispatcher implements Function2 {
    public final int caseIndex;
    /**
     * Despite the name, this field is not always an activity. Depending on the case it holds a
     * dialog, fragment, adapter, widget, SafeCollector or CompletableDeferred.
     */
    public final Object activity;


    public RecyclerBindingDispatcher(Object activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }


    @Override
    public final  Object invoke(Object arg1, Object arg2) {
        // A receiver or arguments that do not match the index throw a ClassCastException. A null
        // where a boxed Long or Integer is expected throws a NullPointerException on unboxing.
        switch (caseIndex) {
            case 0:
                // Cases 0 to 3, 6 to 9, 11 and 13 to 18 expect arguments in the order
                // BindingAdapter, then RecyclerView, as do cases 20 to 26.
                return ChatGroupApplyListActivity.access$setupList((ChatGroupApplyListActivity) activity, (BindingAdapter) arg1, (RecyclerView) arg2);
            case 1:
                return ChatGroupMemberListActivity.access$setupMemberList((ChatGroupMemberListActivity)activity, (BindingAdapter) arg1, (RecyclerView) arg2);
            case 2:
                return ChatGroupMuteListActivity.access$setupMuteList((ChatGroupMuteListActivity)activity, (BindingAdapter)arg1, (RecyclerView)arg2);
            case 3:
                return ChatGroupMuteMemberListActivity.access$setupMemberList((ChatGroupMuteMemberListActivity) activity, (BindingAdapter)arg1, (RecyclerView)arg2);
            case 4:
                // Cases 4, 5 and 10 take an Interval and a boxed Long tick value. For example,
                // index 5 with (interval, 3L) calls bindAndInitData(activity, interval, 3).
                return AppUpgradeChecker.access$checkClassNotFoundException((MainActivity) activity, (Interval) arg1, ((Long)arg2).longValue());
            case 5:
                return RankPrizeActivity.access$bindAndInitData((RankPrizeActivity) activity, (Interval) arg1, ((Long) arg2).longValue());
            case 6:
                return NobleBuyDialog.access$setupList((NobleBuyDialog) activity, (BindingAdapter) arg1, (RecyclerView) arg2);
            case 7:
                return ReportActivity.access$setupAdapter((ReportActivity) activity, (BindingAdapter) arg1, (RecyclerView) arg2);
            case 8:
                return ReportUserActivity.access$setupRecyclerView((ReportUserActivity) activity, (BindingAdapter) arg1, (RecyclerView) arg2);
            case 9:
                return PopularSearchDialog.access$setupRecycler((PopularSearchDialog) activity, (BindingAdapter) arg1, (RecyclerView) arg2);
            case 10:
                return RedEnvelopeRainDialog.access$onCountdownTick((RedEnvelopeRainDialog) activity,(Interval)arg1,((Long)arg2).longValue());
            case 11:
                return RoomReportDialog.access$setupAdapter((RoomReportDialog) activity, (BindingAdapter) arg1, (RecyclerView) arg2);
            case 12:
                // Here the stored receiver must itself be a BindingAdapter, and the arguments are
                // a view holder and a boxed position.
                return SuperManagerDialog.access$onManageItemCreate((BindingAdapter) activity, (BindingAdapter.BindingViewHolder) arg1,((Integer) arg2).intValue());
            case 13:
                return TaskPrizeDialog.access$setupPrizeList((TaskPrizeDialog)activity, (BindingAdapter)arg1, (RecyclerView)arg2);
            case 14:
                return PkContributionDialog.access$setupRankList((PkContributionDialog) activity, (BindingAdapter)arg1, (RecyclerView)arg2);
            case 15:
                return VoicePkTemplateDialog.access$setupTemplateList((VoicePkTemplateDialog)activity, (BindingAdapter)arg1,(RecyclerView) arg2);
            case 16:
                return RoomFinishActivity.access$setupList((RoomFinishActivity)activity,(BindingAdapter)arg1,(RecyclerView) arg2);
            case 17:
                return BlacklistActivity.access$setupList((BlacklistActivity)activity,(BindingAdapter)arg1,(RecyclerView) arg2);
            case 18:
                return LanguageActivity.access$setupLanguageList((LanguageActivity)activity,(BindingAdapter)arg1,(RecyclerView)arg2);
            case 19:
                // This takes the same holder and position argument shape as case 12, with the
                // receiver being the adapter.
                return RecommendVideoAdapter.access$onNicknameClick((RecommendVideoAdapter)activity,(BindingAdapter.BindingViewHolder)arg1,((Integer)arg2).intValue());
            case 20:
                return InviteFriendsDialog.access$setupInviteList((InviteFriendsDialog)activity,(BindingAdapter)arg1,(RecyclerView)arg2);
            case 21:
                return SelectedMembersDialog.access$setupSelectedList((SelectedMembersDialog)activity,(BindingAdapter)arg1,(RecyclerView)arg2);
            case 22:
                return CreateGroupDialog.access$setupFriendList((CreateGroupDialog)activity,(BindingAdapter)arg1,(RecyclerView)arg2);
            case 23:
                return GroupSearchFragment.access$setupRecycler((GroupSearchFragment)activity,(BindingAdapter)arg1,(RecyclerView)arg2);
            case 24:
                return RechargeDialog.access$setupPayList((RechargeDialog)activity,(BindingAdapter)arg1,(RecyclerView)arg2);
            case 25:
                return MallBuyDialog.access$setupPriceList((MallBuyDialog)activity,(BindingAdapter)arg1,(RecyclerView)arg2);
            case 26:
                return PiuSeatNumTab.access$configureTabAdapter((PiuSeatNumTab)activity,(BindingAdapter)arg1,(RecyclerView)arg2);
            case 27:
                // Unlike the other cases, the first argument is a boxed Integer, and the second is
                // a coroutine context element.
                return SafeCollector_commonKt.pOkcZY((SafeCollector)activity,((Integer)arg1).intValue(),(CoroutineContext.Element)arg2);
            default:
                // Every index above 27 lands here. It expects a CompletableDeferred receiver, an
                // arbitrary value, and a Throwable that may belong to that case's caller.
                return FutureKt.Eu1O((CompletableDeferred<?>)activity,arg1,(Throwable)arg2);
        }
    }
}
