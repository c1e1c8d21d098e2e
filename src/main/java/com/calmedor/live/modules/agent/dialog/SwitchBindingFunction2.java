/*
 * Gives one Kotlin two-argument function class to thirty owners, mostly dialogs, fragments and
 * activities that set up a RecyclerView. The owner is held as a plain Object and cast inside each
 * case, together with the two arguments, to the types that case's static method needs. Most cases
 * take an adapter and its RecyclerView. Others take two upload strings, a date range, a timer
 * tick, an animation load result or a scope and an error. Because nothing checks the pairing at
 * construction, a case number that does not match the owner's class or the caller's arguments
 * fails only at invoke, with ClassCastException.
 */
package com.calmedor.live.modules.agent.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecommendFilterBinding;
import com.drake.brv.BindingAdapter;
import com.drake.net.scope.AndroidScope;
import com.drake.net.time.Interval;
import com.calmedor.calendarview.CalendarDate;
import com.calmedor.live.modules.agent.ui.fragment.AgentListFragment;
import com.calmedor.live.modules.anchor.ui.activity.VideoRecommendActivity;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorLiveDataFragment;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicVideoActivity;
import com.calmedor.live.modules.dynamic.ui.fragment.DynamicListFragment;
import com.calmedor.live.modules.gift.dialog.WalletRechargeDialog;
import com.calmedor.live.modules.guild.ui.activity.GuildListActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildSearchActivity;
import com.calmedor.live.modules.live.dialog.AudienceApplyDialog;
import com.calmedor.live.modules.live.dialog.ChatUpMicSettingDialog;
import com.calmedor.live.modules.live.dialog.CreateGroupDialog;
import com.calmedor.live.modules.live.dialog.GiveGiftDialog;
import com.calmedor.live.modules.live.dialog.LiveAdminDialog;
import com.calmedor.live.modules.live.dialog.RoomThemeDialog;
import com.calmedor.live.modules.live.dialog.ShareDialog;
import com.calmedor.live.modules.live.ui.fragment.AdminListFragment;
import com.calmedor.live.modules.live.ui.fragment.LiveCateFragment;
import com.calmedor.live.modules.live.ui.fragment.RoomMemberFragment;
import com.calmedor.live.modules.live.widget.SeeSeatVideoLayout;
import com.calmedor.live.modules.live.widget.SeeSeatVoiceLayout;
import com.calmedor.live.modules.live.widget.chat.SeePublicChatLayout;
import com.calmedor.live.modules.main.dialog.LotteryDialog;
import com.calmedor.live.modules.main.dialog.RecommendFilterDialog;
import com.calmedor.live.modules.main.dialog.RegionFilterDialog;
import com.calmedor.live.modules.main.ui.activity.ChatGroupAdminListActivity;

import kotlin.jvm.functions.Function2;

import app.compat.VodUploadFileModel;

// Two-argument callback whose body is chosen by caseIndex; target is the owning object.
public final class SwitchBindingFunction2 implements Function2 {
    public final int caseIndex;
    /**
     * Typed as Object so that unrelated owner classes can share this one wrapper; each case casts
     * it back, so the owner's real class must match its case.
     */
    public final Object target;

    /**
     * Takes the owner first and the case number second; nothing is checked here, so a mismatch
     * shows up only when invoke runs.
     */
    public SwitchBindingFunction2(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Indexes 0 to 28 have their own cases; every other value reaches the chat group admin
        // member list in the default body.
        switch (this.caseIndex) {
            case 0:
                // The adapter-and-RecyclerView shape here is used by cases 0 to 4, 8 to 22, 25 to
                // 27 and the default.
                return AbandonPaymentDialog.setupList((AbandonPaymentDialog) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 1:
                return AgentContactSelectDialog.setupAdapter((AgentContactSelectDialog) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 2:
                return AgentLevelDialog.setupAgentLevelList((AgentLevelDialog) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 3:
                return AgentPaymentOptionsDialog.setupList((AgentPaymentOptionsDialog) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 4:
                return AgentListFragment.setupList((AgentListFragment) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 5:
                // Case 5's owner is a VodUploadFileModel rather than an activity, and both
                // arguments must be Strings.
                return VideoRecommendActivity.onVideoUploaded((VodUploadFileModel) this.target, (String) first, (String) second);
            case 6:
                // Example: new SwitchBindingFunction2(fragment, 6) invoked with a start and end
                // CalendarDate calls onDateRangeSelected(fragment, start, end).
                return AnchorLiveDataFragment.onDateRangeSelected((AnchorLiveDataFragment) this.target, (CalendarDate) first, (CalendarDate) second);
            case 7:
                // The tick count is passed on as a boxed Long without unboxing, so a null second
                // argument reaches onIntervalTick unchanged.
                return DynamicVideoActivity.onIntervalTick((DynamicVideoActivity) this.target, (Interval) first, (Long) second);
            case 8:
                return com.calmedor.live.modules.dynamic.ui.fragment.DynamicFeedFragment.setupAdapter((com.calmedor.live.modules.dynamic.ui.fragment.DynamicFeedFragment) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 9:
                return DynamicListFragment.setupRecycler((DynamicListFragment) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 10:
                return WalletRechargeDialog.setupRecycler((WalletRechargeDialog) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 11:
                return GuildListActivity.setupGuildList((GuildListActivity) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 12:
                return GuildSearchActivity.setupRecyclerView((GuildSearchActivity) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 13:
                return GiveGiftDialog.setupGiftList((GiveGiftDialog) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 14:
                return AudienceApplyDialog.setupTabAdapter((AudienceApplyDialog) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 15:
                return ChatUpMicSettingDialog.setupRecyclerView((ChatUpMicSettingDialog) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 16:
                return CreateGroupDialog.setupList((CreateGroupDialog) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 17:
                return LiveAdminDialog.setupAdminList((LiveAdminDialog) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 18:
                return ShareDialog.setupRecycler((ShareDialog) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 19:
                return RoomThemeDialog.setupRoomList((RoomThemeDialog) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 20:
                return AdminListFragment.setupAdminList((AdminListFragment) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 21:
                return RoomMemberFragment.setupRecycler((RoomMemberFragment) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 22:
                return LiveCateFragment.setupCategoryList((LiveCateFragment) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 23:
                // The first argument is unboxed from Boolean, so null throws NullPointerException;
                // the second must be an SVGA video entity. Case 24 does the same for the voice
                // seat layout.
                return SeeSeatVideoLayout.onApertureLoaded((SeeSeatVideoLayout) this.target, ((Boolean) first).booleanValue(), (com.opensource.svgaplayer.SVGAVideoEntity) second);
            case 24:
                return SeeSeatVoiceLayout.onApertureLoaded((SeeSeatVoiceLayout) this.target, ((Boolean) first).booleanValue(), (com.opensource.svgaplayer.SVGAVideoEntity) second);
            case 25:
                return SeePublicChatLayout.setupMessageList((SeePublicChatLayout) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 26:
                // This case casts the owner to RecommendFilterBinding, a view binding, not to
                // RecommendFilterDialog, so the caller must pass the binding as owner.
                return RecommendFilterDialog.setupFilterList((RecommendFilterBinding) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 27:
                return RegionFilterDialog.setupFilterList((RegionFilterDialog) this.target, (BindingAdapter) first, (RecyclerView) second);
            case 28:
                // Case 28 is for errors: the first argument is the AndroidScope that failed and
                // the second the Throwable it raised.
                return LotteryDialog.lotteryErrorAction((LotteryDialog) this.target, (AndroidScope) first, (Throwable) second);
            default:
                return ChatGroupAdminListActivity.setupMemberList((ChatGroupAdminListActivity) this.target, (BindingAdapter) first, (RecyclerView) second);
        }
    }
}
