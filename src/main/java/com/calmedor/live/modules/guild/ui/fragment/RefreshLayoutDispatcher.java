/*
 * Packs thirty unrelated single-argument callbacks into one Kotlin Function1. The constructor
 * stores an untyped receiver and a selector, and invoke uses the selector to pick a static method,
 * casting the receiver and the single argument to that method's types. Eleven branches pass a
 * PageRefreshLayout to some screen's onRefresh; the rest take list row holders, chosen models,
 * strings, integers, regex matches or a confirm dialog. Because the receiver is untyped, only the
 * code that builds the instance keeps selector and receiver in step. A mismatch fails with
 * ClassCastException when invoke first runs, not at construction.
 */
package com.calmedor.live.modules.guild.ui.fragment;

import kotlin.jvm.functions.Function1;

/** Routes single-argument callbacks of several screens by {@link #type}; {@link #target} is the receiver. */
public final class RefreshLayoutDispatcher implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * negative ones included, takes the default RefreshListDialog path.
     */
    public final int type;

    /**
     * Cast per branch. In most branches it is the screen or dialog itself, but in cases 4, 17 to
     * 21 and 26 it is a data value: a profile, a signaling model, a FragmentManager or a
     * SpannableStringBuilder.
     */
    public final Object target;

    public RefreshLayoutDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns the callee's result as is; invoke adds nothing beyond the two
        // casts.
        switch (this.type) {
            case 0:
                return GuildApplyListFragment.onRefresh((GuildApplyListFragment) this.target, (com.drake.brv.PageRefreshLayout) obj);
            case 1:
                return GuildMemberFragment.onRefresh((GuildMemberFragment) this.target, (com.drake.brv.PageRefreshLayout) obj);
            case 2:
                return GuildMemberListFragment.onRefresh((GuildMemberListFragment) this.target, (com.drake.brv.PageRefreshLayout) obj);
            case 3:
                return GuildRoomListFragment.onRefresh((GuildRoomListFragment) this.target, (com.drake.brv.PageRefreshLayout) obj);
            case 4:
                // Here the receiver is an AgentProfile and the argument a kotlin.text MatchResult,
                // the kind of value a Regex replace transform receives, rather than a refresh
                // layout.
                return com.calmedor.live.modules.invite.ui.activity.InviteHomeLoader.replaceMatch((agent.rebate.AgentProfile) this.target, (kotlin.text.MatchResult) obj);
            case 5:
                return com.calmedor.live.modules.invite.ui.fragment.InviteRankFragment.onRefresh((com.calmedor.live.modules.invite.ui.fragment.InviteRankFragment) this.target, (com.drake.brv.PageRefreshLayout) obj);
            case 6:
                return com.calmedor.live.modules.live.dialog.DailyStarDialog.onStarSelected((com.calmedor.live.modules.live.dialog.DailyStarDialog) this.target, (com.calmedor.live.modules.live.model.DailyStarModel) obj);
            case 7:
                // Cases 7, 25, 27 and 28 receive the row holder of a com.drake.brv BindingAdapter
                // instead of a refresh layout.
                return com.calmedor.live.modules.live.dialog.GiveGiftDialog.bindGiftItem((com.calmedor.live.modules.live.dialog.GiveGiftDialog) this.target, (com.drake.brv.BindingAdapter.BindingViewHolder) obj);
            case 8:
                return com.calmedor.live.modules.live.dialog.IntroEditDialog.onIntroChanged((com.calmedor.live.modules.live.dialog.IntroEditDialog) this.target, (String) obj);
            case 9:
                return com.calmedor.live.modules.live.dialog.MicManageDialog.onMicSelected((com.calmedor.live.modules.live.dialog.MicManageDialog) this.target, (com.calmedor.live.modules.live.model.MicModel) obj);
            case 10:
                return com.calmedor.live.modules.live.dialog.LiveAdminDialog.onRefresh((com.calmedor.live.modules.live.dialog.LiveAdminDialog) this.target, (com.drake.brv.PageRefreshLayout) obj);
            case 11:
                return com.calmedor.live.modules.live.dialog.LiveManageRecordDialog.onRefresh((com.calmedor.live.modules.live.dialog.LiveManageRecordDialog) this.target, (com.drake.brv.PageRefreshLayout) obj);
            case 12:
                // The argument is cast to Integer but not unboxed, so a null value reaches
                // onMenuSelected unchanged instead of throwing here.
                return com.calmedor.live.modules.live.dialog.RoomMenuDialog.onMenuSelected((com.calmedor.live.modules.live.dialog.RoomMenuDialog) this.target, (Integer) obj);
            case 13:
                return com.calmedor.live.modules.live.dialog.LiveStatusDialog.onStatusChanged((com.calmedor.live.modules.live.dialog.LiveStatusDialog) this.target, (String) obj);
            case 14:
                return com.calmedor.live.modules.live.dialog.RedPacketRecordDialog.onRedPacketClick((com.calmedor.live.modules.live.dialog.RedPacketRecordDialog) this.target, (app.live.parcel.RedPacketModel) obj);
            case 15:
                return com.calmedor.live.modules.live.dialog.RedPacketListDialog.onRefresh((com.calmedor.live.modules.live.dialog.RedPacketListDialog) this.target, (com.drake.brv.PageRefreshLayout) obj);
            case 16:
                return com.calmedor.live.modules.live.dialog.LiveRoomDialog.onConfirm((com.calmedor.live.modules.live.dialog.LiveRoomDialog) this.target, (com.calmedor.live.common.dialog.ConfirmDialog2) obj);
            case 17:
                // Cases 17 to 21 swap the usual roles. The captured target is the incoming
                // signaling value, or a FragmentManager in case 18, and the argument supplied
                // later is the LiveModel or a text string.
                return com.calmedor.live.modules.live.ui.activity.LiveRoomActivity.onRoomEnter((app.signaling.model.RoomEnterModel) this.target, (com.calmedor.live.modules.live.model.LiveModel) obj);
            case 18:
                return com.calmedor.live.modules.live.ui.activity.LiveRoomActivity.onTextResult((androidx.fragment.app.FragmentManager) this.target, (String) obj);
            case 19:
                return com.calmedor.live.modules.live.ui.activity.LiveRoomActivity.onRoomMute((signaling.RoomMuteModel) this.target, (com.calmedor.live.modules.live.model.LiveModel) obj);
            case 20:
                return com.calmedor.live.modules.live.ui.activity.LiveRoomActivity.onRoomAllMute((app.signaling.model.RoomAllMuteModel) this.target, (com.calmedor.live.modules.live.model.LiveModel) obj);
            case 21:
                return com.calmedor.live.modules.live.ui.activity.LiveRoomActivity.onRoomRefresh((app.signaling.model.RoomRefreshModel) this.target, (com.calmedor.live.modules.live.model.LiveModel) obj);
            case 22:
                return com.calmedor.live.modules.live.ui.fragment.AdminListFragment.onRefresh((com.calmedor.live.modules.live.ui.fragment.AdminListFragment) this.target, (com.drake.brv.PageRefreshLayout) obj);
            case 23:
                return com.calmedor.live.modules.live.ui.fragment.BlacklistFragment.onRefresh((com.calmedor.live.modules.live.ui.fragment.BlacklistFragment) this.target, (com.drake.brv.PageRefreshLayout) obj);
            case 24:
                return com.calmedor.live.modules.live.ui.fragment.LiveRoomFragment.onTextReceived((com.calmedor.live.modules.live.ui.fragment.LiveRoomFragment) this.target, (String) obj);
            case 25:
                return com.calmedor.live.modules.live.ui.fragment.LiveCateFragment.bindCateItem((com.calmedor.live.modules.live.ui.fragment.LiveCateFragment) this.target, (com.drake.brv.BindingAdapter.BindingViewHolder) obj);
            case 26:
                // As in case 4, the argument is a MatchResult. The captured SpannableStringBuilder
                // is the one object shared by every match passed to this instance.
                return com.calmedor.live.modules.live.widget.chat.SeePublicChatLayout.highlightMatch((android.text.SpannableStringBuilder) this.target, (kotlin.text.MatchResult) obj);
            case 27:
                return com.calmedor.live.modules.live.widget.chat.SeePublicChatLayout.bindChatItem((com.calmedor.live.modules.live.widget.chat.SeePublicChatLayout) this.target, (com.drake.brv.BindingAdapter.BindingViewHolder) obj);
            case 28:
                return com.calmedor.live.modules.main.adapter.ChatAdapter.bindChatItem((com.calmedor.live.modules.main.adapter.ChatAdapter) this.target, (com.drake.brv.BindingAdapter.BindingViewHolder) obj);
            default:
                // Reached by any selector not matched above, so a mistyped selector ends here and
                // fails on the RefreshListDialog cast unless target really is one.
                return com.calmedor.live.modules.main.dialog.RefreshListDialog.onRefresh((com.calmedor.live.modules.main.dialog.RefreshListDialog) this.target, (com.drake.brv.PageRefreshLayout) obj);
        }
    }
}
