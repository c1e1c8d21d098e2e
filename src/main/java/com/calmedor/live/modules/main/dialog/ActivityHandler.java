/*
 * Wraps thirty single-argument callbacks behind one Function1 type, choosing the callback by an
 * int code fixed at construction. Both the stored target and the argument are kept as Object and
 * cast only when invoke runs. The code must therefore match the target's type and the caller's
 * argument type, or the first call throws ClassCastException. Whatever the chosen static helper
 * returns is passed back unchanged.
 */
package com.calmedor.live.modules.main.dialog;

import app.RequestModel;
import app.video.model.VideoModel;

import com.drake.brv.PageRefreshLayout;
import com.drake.brv.BindingAdapter;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.calmedor.live.modules.main.ui.activity.ChatGroupAdminListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupApplyListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupMemberListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupMuteListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupNoticeActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupSettingActivity;
import com.calmedor.live.modules.main.ui.activity.FetchGroupInfoCoroutine;
import com.calmedor.live.modules.main.ui.activity.GlobalSearchResultActivity;
import com.calmedor.live.modules.main.ui.activity.LoginPhoneActivity;
import com.calmedor.live.modules.main.ui.activity.MainActivity;
import com.calmedor.live.modules.main.ui.fragment.ChatFragment;
import com.calmedor.live.modules.main.ui.fragment.ConversationListFragment;
import com.calmedor.live.modules.main.ui.fragment.ConversationListLoader;
import com.calmedor.live.modules.main.ui.fragment.GameListFragment;
import com.calmedor.live.modules.main.ui.fragment.GroupMemberFragment;
import com.calmedor.live.modules.main.ui.fragment.GroupOwnerRecordFragment;
import com.calmedor.live.modules.main.ui.fragment.GuildPartyFragment;
import com.calmedor.live.modules.main.ui.fragment.RandomCommentLoader;
import com.calmedor.live.modules.main.ui.fragment.SearchDynamicFragment;
import com.calmedor.live.modules.main.ui.fragment.SearchLiveFragment;
import com.calmedor.live.modules.main.ui.fragment.SearchUserFragment;
import com.calmedor.live.modules.medal.ui.activity.LoadMedalDataJob;
import com.calmedor.live.modules.message.ui.activity.InteractiveMessageUserListActivity;
import com.calmedor.live.modules.noble.dialog.NobleBuyDialog;
import com.calmedor.live.modules.noble.ui.fragment.NobleDetailFragment;
import com.calmedor.live.modules.report.ui.activity.ReportActivity;
import com.calmedor.live.modules.report.ui.activity.ReportUserActivity;

import filter.RecommendFilterDialog;

import com.drake.net.request.BodyRequest;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import Usty.MedalModel.Medal;

import region.Country;

public final class ActivityHandler implements Function1 {
    // Selects which callback this instance forwards to; the target's type depends on it.
    public final int classId;
    /**
     * Typed as Object because the cases need unrelated target types: dialogs, activities,
     * fragments, a LinkedHashSet, a RequestModel, a VideoModel, a conversation result and a Medal.
     */
    public final Object target;

    /**
     * No check ties obj to i2 here; a mismatched pair goes unnoticed until invoke casts the
     * target.
     */
    public ActivityHandler(Object obj, int i2) {
        this.classId = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Worked example: an instance built with code 12 and a LinkedHashSet target, invoked with
        // a BodyRequest, calls ChatFragment.buildIdsParams(set, request). Codes above 28 or below
        // 0 all reach the default branch.
        switch (this.classId) {
            case 0:
                return EditGroupInfoDialog.updateImageUrl((EditGroupInfoDialog) this.target, (String) obj);
            case 1:
                // The target is a RecommendFilterDialog while the helper sits in
                // LiveDialogBindings, so the cast type and the class holding the method differ
                // here.
                return LiveDialogBindings.bindItem((RecommendFilterDialog) this.target, (BindingAdapter.BindingViewHolder) obj);
            case 2:
                return RegionFilterDialog.onRefresh((RegionFilterDialog) this.target, (BindingAdapter.BindingViewHolder) obj);
            case 3:
                // Codes 3 to 7, 14 to 16, 18 to 22 and 25 all cast the argument to
                // PageRefreshLayout; only the target type and the helper change between them.
                return ChatGroupAdminListActivity.onRefresh((ChatGroupAdminListActivity) this.target, (PageRefreshLayout) obj);
            case 4:
                return ChatGroupApplyListActivity.refreshMembers((ChatGroupApplyListActivity) this.target, (PageRefreshLayout) obj);
            case 5:
                return ChatGroupMemberListActivity.onRefreshMembers((ChatGroupMemberListActivity) this.target, (PageRefreshLayout) obj);
            case 6:
                return ChatGroupMuteListActivity.onRefresh((ChatGroupMuteListActivity) this.target, (PageRefreshLayout) obj);
            case 7:
                return ChatGroupNoticeActivity.onRefresh((ChatGroupNoticeActivity) this.target, (PageRefreshLayout) obj);
            case 8:
                // The target is cast to ChatGroupSettingActivity, but the helper is taken from
                // FetchGroupInfoCoroutine.
                return FetchGroupInfoCoroutine.addImGroupIdParam((ChatGroupSettingActivity) this.target, (BodyRequest) obj);
            case 9:
                return GlobalSearchResultActivity.onRefresh((GlobalSearchResultActivity) this.target, (String) obj);
            case 10:
                return LoginPhoneActivity.refreshSearchResult((LoginPhoneActivity) this.target, (Country) obj);
            case 11:
                // Both the target and the argument are LoginPromptDialog instances, handed to a
                // helper in MainActivity.
                return MainActivity.handleLoginPrompts((LoginPromptDialog) this.target, (LoginPromptDialog) obj);
            case 12:
                // Codes 12, 13 and 23 share the BodyRequest argument but need different targets: a
                // LinkedHashSet, a RequestModel and a VideoModel.
                return ChatFragment.buildIdsParams((LinkedHashSet) this.target, (BodyRequest) obj);
            case 13:
                return ChatFragment.buildModelParams((RequestModel) this.target, (BodyRequest) obj);
            case 14:
                return GroupMemberFragment.onRefresh((GroupMemberFragment) this.target, (PageRefreshLayout) obj);
            case 15:
                return GroupOwnerRecordFragment.refreshRecords((GroupOwnerRecordFragment) this.target, (PageRefreshLayout) obj);
            case 16:
                return ConversationListFragment.onRefreshLoad((ConversationListFragment) this.target, (PageRefreshLayout) obj);
            case 17:
                // The target here is a conversation result rather than a screen, and the argument
                // is a whole BindingAdapter rather than a view holder.
                return ConversationListLoader.refreshConversations((V2TIMConversationResult) this.target, (BindingAdapter) obj);
            case 18:
                return SearchDynamicFragment.onRefreshLoad((SearchDynamicFragment) this.target, (PageRefreshLayout) obj);
            case 19:
                return SearchLiveFragment.onRefreshLoad((SearchLiveFragment) this.target, (PageRefreshLayout) obj);
            case 20:
                return SearchUserFragment.onRefreshLoad((SearchUserFragment) this.target, (PageRefreshLayout) obj);
            case 21:
                return GameListFragment.reloadOnRefresh((GameListFragment) this.target, (PageRefreshLayout) obj);
            case 22:
                return GuildPartyFragment.onRefresh((GuildPartyFragment) this.target, (PageRefreshLayout) obj);
            case 23:
                return RandomCommentLoader.putShortVideoId((VideoModel) this.target, (BodyRequest) obj);
            case 24:
                // The argument must be a Kotlin regex MatchResult, and it is paired with a Medal
                // target.
                return LoadMedalDataJob.applyCountHighlight((Medal) this.target, (MatchResult) obj);
            case 25:
                return InteractiveMessageUserListActivity.onRefreshPage((InteractiveMessageUserListActivity) this.target, (PageRefreshLayout) obj);
            case 26:
                return NobleBuyDialog.bindItem((NobleBuyDialog) this.target, (BindingAdapter.BindingViewHolder) obj);
            case 27:
                return NobleDetailFragment.onRefresh((NobleDetailFragment) this.target, (BindingAdapter.BindingViewHolder) obj);
            case 28:
                return ReportActivity.onBindItem((ReportActivity) this.target, (BindingAdapter.BindingViewHolder) obj);
            // Every unmatched code lands here, so a wrong code with a target that is not a
            // ReportUserActivity fails on the cast instead of being ignored.
            default:
                return ReportUserActivity.onBindItem((ReportUserActivity) this.target, (BindingAdapter.BindingViewHolder) obj);
        }
    }
}
