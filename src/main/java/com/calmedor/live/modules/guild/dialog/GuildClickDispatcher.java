/*
 * Maps one integer mode to one of many static one-argument handlers across guild, invite and live
 * screens. There is no owner: each handler gets only the invocation argument, cast to the type its
 * branch expects. Most modes take a BindingViewHolder. Modes 5, 6 and 22 take a MatchResult, modes
 * 17, 19 and 20 take a LiveModel, and any value outside 0 to 28 takes a BodyRequest.
 */
package com.calmedor.live.modules.guild.dialog;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.guild.ui.activity.GuildListActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildMemberDataActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildMemberManageActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildOurAgentActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildSearchActivity;
import com.calmedor.live.modules.guild.ui.fragment.GuildApplyListFragment;
import com.calmedor.live.modules.guild.ui.fragment.GuildDataFragment;
import com.calmedor.live.modules.guild.ui.fragment.GuildMemberFragment;
import com.calmedor.live.modules.guild.ui.fragment.GuildMemberListFragment;
import com.calmedor.live.modules.guild.ui.fragment.GuildRoomListFragment;
import com.calmedor.live.modules.invite.ui.activity.InviteFriendsActivity;
import com.calmedor.live.modules.invite.ui.activity.InviteIncomeLogActivity;
import com.calmedor.live.modules.invite.ui.fragment.InviteFansFragment;
import com.calmedor.live.modules.invite.ui.fragment.InviteRankFragment;
import com.calmedor.live.modules.live.dialog.CreateGroupDialog;
import com.calmedor.live.modules.live.dialog.FollowUserCoroutine;
import com.calmedor.live.modules.live.dialog.LiveManageRecordDialog;
import com.calmedor.live.modules.live.dialog.AudienceApplyDialog;
import com.calmedor.live.modules.live.dialog.ConnectMenuDialog;
import com.calmedor.live.modules.live.dialog.GameplaySelectDialog;
import com.calmedor.live.modules.live.dialog.LiveAdminDialog;
import com.calmedor.live.modules.live.dialog.FriendListFetcher;
import com.calmedor.live.modules.live.dialog.FollowUserCoroutine3;
import com.calmedor.live.modules.live.dialog.UnfollowUserCoroutine;
import com.calmedor.live.modules.live.dialog.RoomMenuDialog2;
import com.calmedor.live.modules.live.model.LiveModel;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Unary Function1 dispatcher for list item binding, text span, follow state and request lambdas.
 */
public final class GuildClickDispatcher implements Function1 {
  /**
   * Picks the branch in invoke. Values 0 through 28 each have their own case, and any other value
   * reaches the default branch.
   */
  public final int mode;

  public GuildClickDispatcher(int mode) {
    this.mode = mode;
  }

  @Override
  public Object invoke(Object value) {
    // The cast in each branch is the caller's contract. For example, passing a MatchResult with
    // mode 0 throws ClassCastException before any handler runs. An instance names its target only
    // by this integer, so renumbering a case silently redirects it.
    switch (mode) {
      case 0:
        return InviteMemberDialog.bindItem((BindingAdapter.BindingViewHolder) value);
      case 1:
        return GuildListActivity.bindGuildItem((BindingAdapter.BindingViewHolder) value);
      case 2:
        return GuildMemberDataActivity.bindMemberItem((BindingAdapter.BindingViewHolder) value);
      case 3:
        return GuildMemberManageActivity.bindMemberItem((BindingAdapter.BindingViewHolder) value);
      case 4:
        return GuildOurAgentActivity.bindAgentItem((BindingAdapter.BindingViewHolder) value);
      // Modes 5 and 6 both take a MatchResult but call different GuildSearchActivity span
      // builders, so swapping the numbers changes which span is returned.
      case 5:
        return GuildSearchActivity.createHighlightSpan((MatchResult) value);
      case 6:
        return GuildSearchActivity.createMatchSpan((MatchResult) value);
      case 7:
        return GuildDataFragment.onItemBind((BindingAdapter.BindingViewHolder) value);
      case 8:
        return GuildApplyListFragment.bindApplyItem((BindingAdapter.BindingViewHolder) value);
      case 9:
        return GuildMemberFragment.bindMemberItem((BindingAdapter.BindingViewHolder) value);
      case 10:
        return GuildMemberListFragment.bindMemberItem((BindingAdapter.BindingViewHolder) value);
      case 11:
        return GuildRoomListFragment.bindRoomItem((BindingAdapter.BindingViewHolder) value);
      case 12:
        return InviteFriendsActivity.bindFriendItem((BindingAdapter.BindingViewHolder) value);
      case 13:
        return InviteIncomeLogActivity.bindItemView((BindingAdapter.BindingViewHolder) value);
      case 14:
        return InviteFansFragment.onBindFanItem((BindingAdapter.BindingViewHolder) value);
      case 15:
        return InviteRankFragment.bindRankItem((BindingAdapter.BindingViewHolder) value);
      // MicSettingDialog is referenced by its full name because it is not among the imports.
      case 16:
        return com.calmedor.live.modules.live.dialog.MicSettingDialog.bindImage((BindingAdapter.BindingViewHolder) value);
      // Modes 17, 19 and 20 receive a LiveModel instead of a view holder and delegate to three
      // different classes.
      case 17:
        return FollowUserCoroutine3.markRoomFollowed((LiveModel) value);
      case 18:
        return ConnectMenuDialog.bindMenuItem((BindingAdapter.BindingViewHolder) value);
      case 19:
        return UnfollowUserCoroutine.resetFollowMaster((LiveModel) value);
      case 20:
        return FollowUserCoroutine.setFollowMaster2((LiveModel) value);
      case 21:
        return AudienceApplyDialog.bindApplyItem((BindingAdapter.BindingViewHolder) value);
      // Mode 22 is the only span builder outside GuildSearchActivity, and like modes 5 and 6 it
      // expects a MatchResult.
      case 22:
        return AudienceApplyDialog.createColorSpan((MatchResult) value);
      case 23:
        return CreateGroupDialog.bindGroupItem((BindingAdapter.BindingViewHolder) value);
      case 24:
        return GameplaySelectDialog.bindItem((BindingAdapter.BindingViewHolder) value);
      case 25:
        return LiveAdminDialog.bindAdminItem((BindingAdapter.BindingViewHolder) value);
      case 26:
        return LiveManageRecordDialog.bindItem((BindingAdapter.BindingViewHolder) value);
      // Modes 27 and 28 both bind a view holder through RoomMenuDialog2 but call separate methods.
      case 27:
        return RoomMenuDialog2.bindRoomMenuItem(
            (BindingAdapter.BindingViewHolder) value);
      case 28:
        return RoomMenuDialog2.bindRoomMenuCommon(
            (BindingAdapter.BindingViewHolder) value);
      // The default branch catches every unlisted value, such as 29 or -1, and treats the argument
      // as a BodyRequest. A view holder passed here throws ClassCastException.
      default:
        return FriendListFetcher.applyFriendListParams((BodyRequest) value);
    }
  }
}
