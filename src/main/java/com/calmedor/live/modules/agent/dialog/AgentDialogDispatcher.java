/*
 * Packs an int and a target object into one Kotlin one-argument function, so many screens, dialogs
 * and fragments can share a single callback class. invoke() picks one of thirty static helpers by
 * the fixed kind, casts the stored target to the type that helper expects, and passes it along
 * with the stored int and the call's argument. Most kinds build parameters on a network
 * BodyRequest, while two handle a picked List and a GuildInviteMember instead. The helper's return
 * value is passed straight back to the caller.
 */
package com.calmedor.live.modules.agent.dialog;

import com.calmedor.live.modules.agent.ui.activity.AgentIncomeRecordActivity;
import com.calmedor.live.modules.agent.ui.activity.AgentSearchUserActivity;
import com.calmedor.live.modules.agent.ui.activity.IncomeRecordLoader;
import com.calmedor.live.modules.agent.ui.activity.SingleSearchLoader;
import com.calmedor.live.modules.agent.ui.fragment.AgentWithdrawLogFragment;
import com.calmedor.live.modules.agent.ui.fragment.WithdrawLogPageLoader;
import com.calmedor.live.modules.anchor.ui.activity.LiveBlacklistActivity;
import com.calmedor.live.modules.anchor.ui.activity.LoadBlacklistPageCoroutine;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorAdminFragment;
import com.calmedor.live.modules.anchor.ui.fragment.LoadFriendListPage;
import com.calmedor.live.modules.cp.dialog.BindListLoader;
import com.calmedor.live.modules.cp.dialog.CpFriendDialog;
import com.calmedor.live.modules.cp.dialog.CpFriendSearchDialog;
import com.calmedor.live.modules.cp.dialog.FriendsListLoader;
import com.calmedor.live.modules.dynamic.dialog.ContactSelectDialog;
import com.calmedor.live.modules.dynamic.dialog.FriendsLoader;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicReleaseActivity;
import com.calmedor.live.modules.dynamic.ui.activity.LoadCommentsCoroutine;
import com.calmedor.live.modules.dynamic.ui.fragment.DynamicListFragment;
import com.calmedor.live.modules.dynamic.ui.fragment.DynamicListLoader;
import com.calmedor.live.modules.dynamic.ui.fragment.DynamicPageFragment;
import com.calmedor.live.modules.dynamic.ui.fragment.MergeDynamicsLoader;
import com.calmedor.live.modules.guild.dialog.InviteMemberDialog;
import com.calmedor.live.modules.guild.dialog.SearchMembersCoroutine;
import com.calmedor.live.modules.guild.ui.activity.AgentListLoader;
import com.calmedor.live.modules.guild.ui.activity.GuildMasterActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildMemberManageActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildOurAgentActivity;
import com.calmedor.live.modules.guild.ui.activity.LoadMemberPageLambda;
import com.calmedor.live.modules.guild.ui.fragment.ApplyListLoadCoroutine;
import com.calmedor.live.modules.guild.ui.fragment.GuildApplyListFragment;
import com.calmedor.live.modules.guild.ui.fragment.GuildMemberListFragment;
import com.calmedor.live.modules.guild.ui.fragment.LoadMemberListCoroutine;
import com.calmedor.live.modules.invite.ui.activity.IncomeLogPageLoader;
import com.calmedor.live.modules.invite.ui.activity.InviteIncomeLogActivity;
import com.calmedor.live.modules.invite.ui.fragment.FansListLoader;
import com.calmedor.live.modules.invite.ui.fragment.InviteFansFragment;
import com.calmedor.live.modules.live.dialog.CreateGroupDialog;
import com.calmedor.live.modules.live.dialog.ShareDialog;
import com.calmedor.live.modules.live.dialog.FriendPageLoader;
import com.calmedor.live.modules.live.dialog.FriendListCoroutine;
import com.calmedor.live.modules.live.ui.fragment.AdminListFragment;
import com.calmedor.live.modules.live.ui.fragment.BlacklistFragment;
import com.calmedor.live.modules.live.ui.fragment.BanListLoaderCoroutine;
import com.calmedor.live.modules.live.ui.fragment.FriendListLoader2;
import com.calmedor.live.modules.main.ui.activity.ChatGroupAdminListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupMemberListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupMuteListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupMuteMemberListActivity;
import com.calmedor.live.modules.main.ui.activity.GroupMemberPageLoader;
import com.calmedor.live.modules.main.ui.activity.LoadGroupMembers;
import com.calmedor.live.modules.main.ui.activity.LoadMutedAccountsLambda;
import com.calmedor.live.modules.main.ui.activity.MuteMemberLoader;
import com.calmedor.live.modules.main.ui.fragment.GroupMemberFragment;
import com.calmedor.live.modules.main.ui.fragment.GroupMembersLoader;

import java.util.List;

import kotlin.jvm.functions.Function1;

import guild.model.GuildInviteMember;
import com.drake.net.request.BodyRequest;

public final class AgentDialogDispatcher implements Function1 {
    // Selects which callback body runs.
    public final int kind;
    /**
     * Passed unchanged to every helper; what it means is set by the helper each kind calls.
     */
    public final int value;
    /**
     * Held as Object and cast per kind: kind 4 needs a LiveBlacklistActivity, kind 14 a
     * GuildMasterActivity, and a target of any other type throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores the int, target and kind without checking that the target's type suits the kind; a
     * mismatch only surfaces when invoke runs.
     */
    public AgentDialogDispatcher(int value, Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The switch reads kind only; value and target are never inspected, just forwarded.
        switch (this.kind) {
            // For the BodyRequest kinds the argument is cast to BodyRequest; helpers differ in
            // whether the int or the target comes first, so each call's order follows that
            // helper's signature, not a common rule.
            case 0:
                return SetSellerInfoLambda.buildContactParams(this.value, (AgentContactSelectDialog) this.target, (BodyRequest) obj);
            // E.g. kind 1 with value 3 and an AgentIncomeRecordActivity target calls
            // IncomeRecordLoader.putIncomeQueryParams(activity, 3, request) and returns whatever
            // it returns.
            case 1:
                return IncomeRecordLoader.putIncomeQueryParams((AgentIncomeRecordActivity) this.target, this.value, (BodyRequest) obj);
            // Kind 2 puts the int first and the AgentSearchUserActivity second, the opposite of
            // kind 1's order.
            case 2:
                return SingleSearchLoader.buildSearchParams(this.value, (AgentSearchUserActivity) this.target, (BodyRequest) obj);
            case 3:
                return WithdrawLogPageLoader.fillWithdrawLogParams((AgentWithdrawLogFragment) this.target, this.value, (BodyRequest) obj);
            case 4:
                return LoadBlacklistPageCoroutine.buildPageParams((LiveBlacklistActivity) this.target, this.value, (BodyRequest) obj);
            case 5:
                return LoadFriendListPage.addPageParams((AnchorAdminFragment) this.target, this.value, (BodyRequest) obj);
            case 6:
                return FriendsListLoader.friendsListParams((CpFriendSearchDialog) this.target, this.value, (BodyRequest) obj);
            // Kinds 6 and 7 both come from the cp dialogs but differ in argument order: kind 6
            // passes the target first, kind 7 the int first.
            case 7:
                return BindListLoader.bindListParams(this.value, (CpFriendDialog) this.target, (BodyRequest) obj);
            case 8:
                return FriendsLoader.buildQueryParams((ContactSelectDialog) this.target, this.value, (BodyRequest) obj);
            case 9:
                return LoadCommentsCoroutine.addPageParams((DynamicImageActivity) this.target, this.value, (BodyRequest) obj);
            // Kind 10 is one of two kinds that take no BodyRequest: the argument is cast to List
            // and handed with the int to DynamicReleaseActivity's own static method.
            case 10:
                return DynamicReleaseActivity.addPickedImages((DynamicReleaseActivity) this.target, this.value, (List) obj);
            case 11:
                return DynamicListLoader.applyPageParams((DynamicPageFragment) this.target, this.value, (BodyRequest) obj);
            case 12:
                return MergeDynamicsLoader.buildMergeParams((DynamicListFragment) this.target, this.value, (BodyRequest) obj);
            case 13:
                return SearchMembersCoroutine.buildSearchParams(this.value, (InviteMemberDialog) this.target, (BodyRequest) obj);
            // Kind 14 expects a GuildInviteMember argument, not a request, and targets
            // GuildMasterActivity through its own static method.
            case 14:
                return GuildMasterActivity.showInviteConfirm(this.value, (GuildMasterActivity) this.target, (GuildInviteMember) obj);
            case 15:
                return LoadMemberPageLambda.paramPageAndKeyword(this.value, (GuildMemberManageActivity) this.target, (BodyRequest) obj);
            case 16:
                return AgentListLoader.buildAgentParams((GuildOurAgentActivity) this.target, this.value, (BodyRequest) obj);
            // Kinds 17 and 18, both guild list fragments, pass the int ahead of the target.
            case 17:
                return ApplyListLoadCoroutine.putPageParams(this.value, (GuildApplyListFragment) this.target, (BodyRequest) obj);
            case 18:
                return LoadMemberListCoroutine.buildPageParams(this.value, (GuildMemberListFragment) this.target, (BodyRequest) obj);
            case 19:
                return IncomeLogPageLoader.buildRequestParams((InviteIncomeLogActivity) this.target, this.value, (BodyRequest) obj);
            case 20:
                return FansListLoader.buildParams((InviteFansFragment) this.target, this.value, (BodyRequest) obj);
            case 21:
                return FriendListCoroutine.buildFriendListRequest((CreateGroupDialog) this.target, this.value, (BodyRequest) obj);
            case 22:
                return FriendPageLoader.addPageParams((ShareDialog) this.target, this.value, (BodyRequest) obj);
            case 23:
                return FriendListLoader2.fillParams((AdminListFragment) this.target, this.value, (BodyRequest) obj);
            case 24:
                return BanListLoaderCoroutine.putRoomPageParams((BlacklistFragment) this.target, this.value, (BodyRequest) obj);
            // Kinds 25 to 28 each take a different chat group list activity; the activity classes
            // are not interchangeable even though every call has the same argument order.
            case 25:
                return LoadGroupMembers.addGroupMemberParams((ChatGroupAdminListActivity) this.target, this.value, (BodyRequest) obj);
            case 26:
                return GroupMemberPageLoader.putMemberQueryParams((ChatGroupMemberListActivity) this.target, this.value, (BodyRequest) obj);
            case 27:
                return LoadMutedAccountsLambda.applyPageParams((ChatGroupMuteListActivity) this.target, this.value, (BodyRequest) obj);
            case 28:
                return MuteMemberLoader.buildMemberParams((ChatGroupMuteMemberListActivity) this.target, this.value, (BodyRequest) obj);
            // Reached by kind 29 and by any other kind outside 0 to 28, negatives included, so an
            // unlisted kind still casts the target to GroupMemberFragment instead of raising an
            // unknown-kind error.
            default:
                return GroupMembersLoader.applyGroupParams((GroupMemberFragment) this.target, this.value, (BodyRequest) obj);
        }
    }

    /**
     * Same result as the constructor above with the int and target swapped in the parameter list,
     * so either order builds an identical dispatcher.
     */
    public AgentDialogDispatcher(Object obj, int value, int kind) {
        this.kind = kind;
        this.target = obj;
        this.value = value;
    }
}
