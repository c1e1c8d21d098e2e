/*
 * Routes a two-argument Kotlin callback to one of thirty static handlers across live, main, noble,
 * report, room, setting, task, user and wallet screens, chosen by the mode fixed at construction.
 * The owning screen and a second bound object are captured once as target and model, while first
 * and second arrive on each call. The chosen case casts all four values to the types its handler
 * expects and returns that handler's result. Most cases share the list-click shape of owner,
 * BindingAdapter, view holder and position; modes 0, 1, 2, 14 and 15 take other shapes.
 */
package com.calmedor.live.modules.live.widget;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecommendFilterBinding;

import com.drake.brv.BindingAdapter;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.calmedor.live.modules.live.model.AvatarFrameModel;
import com.calmedor.live.modules.live.widget.chat.SeePublicChatLayout;
import com.calmedor.live.modules.main.dialog.RecommendFilterDialog;
import com.calmedor.live.modules.main.dialog.RegionFilterDialog;
import com.calmedor.live.modules.main.ui.activity.ChatGroupAdminListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupMuteListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupMuteMemberListActivity;
import com.calmedor.live.modules.main.ui.fragment.HomeLiveFragment;
import com.calmedor.live.modules.main.ui.fragment.RecommendFragment;
import com.calmedor.live.modules.main.ui.fragment.SearchDynamicFragment;
import com.calmedor.live.modules.main.ui.fragment.SearchUserFragment;
import com.calmedor.live.modules.noble.dialog.NobleBuyDialog;
import com.calmedor.live.modules.report.ui.activity.ReportActivity;
import com.calmedor.live.modules.report.ui.activity.ReportUserActivity;
import com.calmedor.live.modules.room.dialog.MediaUploadDialog;
import com.calmedor.live.modules.room.dialog.RoomReportDialog;
import com.calmedor.live.modules.room.dialog.RoomThemeDialog;
import com.calmedor.live.modules.room.dialog.VideoFileResultCallback;
import com.calmedor.live.modules.room.dialog.VoicePkTemplateDialog;
import com.calmedor.live.modules.setting.ui.activity.BlacklistActivity;
import com.calmedor.live.modules.setting.ui.activity.LanguageActivity;
import com.calmedor.live.modules.task.ui.fragment.TaskCenterFragment;
import com.calmedor.live.modules.user.dialog.CreateGroupDialog;
import com.calmedor.live.modules.user.dialog.InviteFriendsDialog;
import com.calmedor.live.modules.user.dialog.SelectFriendsDialog;
import com.calmedor.live.modules.user.ui.fragment.GroupSearchFragment;
import com.calmedor.live.modules.user.ui.fragment.RecommendedContactsFragment;
import com.calmedor.live.modules.wallet.dialog.RechargeDialog;
import com.calmedor.live.modules.wallet.ui.activity.ExchangeActivity;
import com.calmedor.live.modules.wallet.ui.activity.RechargeActivity;

import kotlin.jvm.functions.Function2;

import app.chat.model2.SelectQuestion;

import app.compat.FileModel;
import app.compat.VodSignatureModel;
import app.compat.VodUploadFileModel;

public final class ActionDispatcher implements Function2 {
    /**
     * Holds the object the handler works for, usually the screen that owns the list. Its expected
     * type depends on mode, and in mode 1 it holds the adapter instead.
     */
    public final Object target;
    /**
     * Usually holds the BindingAdapter whose item was clicked. In modes 0, 1, 2, 14 and 15 it
     * holds an avatar frame model, chat layout, filter binding, string or file model instead.
     */
    public final Object model;
    /**
     * Picks the case in invoke. Values 0 to 28 have their own cases, and every other value,
     * negatives included, falls to the RechargeActivity default.
     */
    public final int mode;

    public ActionDispatcher(Object target, Object model, int mode) {
        this.mode = mode;
        this.target = target;
        this.model = model;
    }

    /**
     * Nothing is checked before casting, so a target, model or argument that does not fit the
     * mode's types throws ClassCastException. In the cases that call intValue, a null second
     * argument throws NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            // Mode 0 unboxes first as a boolean and treats second as an SVGA entity, passing both
            // with the seat layout and avatar frame model to onAvatarFrameLoaded; a null first
            // throws.
            case 0: {
                return SeeSeatVoiceLayout.onAvatarFrameLoaded((SeeSeatVoiceLayout) this.target, (AvatarFrameModel) this.model, ((Boolean) first).booleanValue(), (SVGAVideoEntity) second);
            }
            // Mode 1 reverses the usual roles: the adapter is the target and the chat layout is
            // the model. Second stays a boxed Integer, so a null position is passed on to
            // onChatItemClick rather than unboxed here.
            case 1: {
                BindingAdapter adapter = (BindingAdapter) this.target;
                SeePublicChatLayout layout = (SeePublicChatLayout) this.model;
                return SeePublicChatLayout.onChatItemClick(adapter, layout, (BindingAdapter.BindingViewHolder) first, (Integer) second);
            }
            // Mode 2 is not an item click. First is the option adapter and second its
            // RecyclerView, and both are passed with the bound question and filter binding to
            // setupOptionList.
            case 2: {
                SelectQuestion selectQuestion = (SelectQuestion) this.target;
                RecommendFilterBinding binding = (RecommendFilterBinding) this.model;
                BindingAdapter optionAdapter = (BindingAdapter) first;
                RecyclerView optionRv = (RecyclerView) second;
                return RecommendFilterDialog.setupOptionList(selectQuestion, binding, optionAdapter, optionRv);
            }
            // Mode 3 binds the region filter dialog and its first-dimension adapter, and the
            // position is unboxed before onItemSelected runs.
            case 3: {
                RegionFilterDialog filterDialog = (RegionFilterDialog) this.target;
                BindingAdapter dimension1List = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return RegionFilterDialog.onItemSelected(filterDialog, dimension1List, holder, position);
            }
            // Mode 4 serves the group admin list. onRemoveClick receives activity, adapter, holder
            // and unboxed position, the argument order every list-click case from here on uses.
            case 4: {
                ChatGroupAdminListActivity adminListActivity = (ChatGroupAdminListActivity) this.target;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                BindingAdapter adapter = (BindingAdapter) this.model;
                return ChatGroupAdminListActivity.onRemoveClick(adminListActivity, adapter, item, position);
            }
            // Mode 5 serves the group mute list and forwards to onRemoveMuteClick.
            case 5: {
                ChatGroupMuteListActivity activity = (ChatGroupMuteListActivity) this.target;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                BindingAdapter adapter = (BindingAdapter) this.model;
                return ChatGroupMuteListActivity.onRemoveMuteClick(activity, adapter, item, position);
            }
            // Mode 6 serves the mute member list and forwards to onMemberItemClick with the list
            // adapter bound as model.
            case 6: {
                ChatGroupMuteMemberListActivity memberListActivity = (ChatGroupMuteMemberListActivity) this.target;
                BindingAdapter listAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return ChatGroupMuteMemberListActivity.onMemberItemClick(memberListActivity, listAdapter, item, position);
            }
            // Mode 7 serves dynamic search results. onPraiseClick gets the fragment and the parent
            // adapter that holds the clicked item.
            case 7: {
                SearchDynamicFragment dynamicFragment = (SearchDynamicFragment) this.target;
                BindingAdapter parentAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return SearchDynamicFragment.onPraiseClick(dynamicFragment, parentAdapter, item, position);
            }
            // Mode 8 serves user search results and forwards to onFollowClick. Mode 25 calls a
            // handler of the same name on a different fragment class.
            case 8: {
                SearchUserFragment userFragment = (SearchUserFragment) this.target;
                BindingAdapter parentAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return SearchUserFragment.onFollowClick(userFragment, parentAdapter, item, position);
            }
            // Mode 9 binds the home live fragment and its category list adapter and forwards to
            // onCateClick.
            case 9: {
                HomeLiveFragment liveFragment = (HomeLiveFragment) this.target;
                BindingAdapter cateList = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return HomeLiveFragment.onCateClick(liveFragment, cateList, item, position);
            }
            // Mode 10 binds the recommend fragment and its screen adapter and forwards to
            // onItemClick.
            case 10: {
                RecommendFragment recommendFragment = (RecommendFragment) this.target;
                BindingAdapter screenAdapter1 = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return RecommendFragment.onItemClick(recommendFragment, screenAdapter1, item, position);
            }
            // Mode 11 binds the noble purchase dialog and its price list adapter and forwards to
            // onPriceClicked.
            case 11: {
                NobleBuyDialog nobleBuyDialog = (NobleBuyDialog) this.target;
                BindingAdapter listAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return NobleBuyDialog.onPriceClicked(nobleBuyDialog, listAdapter, item, position);
            }
            // Mode 12 binds the report activity and forwards to toggleSelection. Modes 22 and 23
            // call handlers of that same name, each on its own dialog class.
            case 12: {
                ReportActivity reportActivity = (ReportActivity) this.target;
                BindingAdapter listAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return ReportActivity.toggleSelection(reportActivity, listAdapter, item, position);
            }
            // Mode 13 binds the user report activity and forwards to its onItemClick.
            case 13: {
                ReportUserActivity userActivity = (ReportUserActivity) this.target;
                BindingAdapter adapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return ReportUserActivity.onItemClick(userActivity, adapter, item, position);
            }
            // Mode 14 takes only strings apart from the target. The upload file model is bound as
            // target, and model, first and second are all cast to String before
            // confirmVideoUpload.
            case 14: {
                VodUploadFileModel uploadFileModel = (VodUploadFileModel) this.target;
                String dialogInstance = (String) this.model;
                String s = (String) first;
                String s1 = (String) second;
                return MediaUploadDialog.confirmVideoUpload(uploadFileModel, dialogInstance, s, s1);
            }
            // Mode 15 binds the upload dialog and file model up front, while the upload model and
            // signature model arrive per call. The handler lives on VideoFileResultCallback, not
            // on the dialog.
            case 15: {
                MediaUploadDialog uploadDialog = (MediaUploadDialog) this.target;
                FileModel fileModel = (FileModel) this.model;
                VodUploadFileModel videoUploadModel = (VodUploadFileModel) first;
                VodSignatureModel signatureModel = (VodSignatureModel) second;
                return VideoFileResultCallback.openVideoUpload(uploadDialog, fileModel, videoUploadModel, signatureModel);
            }
            // Mode 16 binds the room report dialog and forwards to onItemClicked.
            case 16: {
                RoomReportDialog roomReportDialog = (RoomReportDialog) this.target;
                BindingAdapter listAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return RoomReportDialog.onItemClicked(roomReportDialog, listAdapter, item, position);
            }
            // Mode 17 binds the room theme dialog and forwards to onClickThemeItem.
            case 17: {
                RoomThemeDialog roomThemeDialog = (RoomThemeDialog) this.target;
                BindingAdapter listAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return RoomThemeDialog.onClickThemeItem(roomThemeDialog, listAdapter, item, position);
            }
            // Mode 18 binds the voice PK template dialog and its template adapter and forwards to
            // onTemplateClicked.
            case 18: {
                VoicePkTemplateDialog voicePkTemplateDialog = (VoicePkTemplateDialog) this.target;
                BindingAdapter voicePkTemplateAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return VoicePkTemplateDialog.onTemplateClicked(voicePkTemplateDialog, voicePkTemplateAdapter, item, position);
            }
            // Mode 19 binds the blacklist activity and forwards to confirmRemove.
            case 19: {
                BlacklistActivity blacklistActivity = (BlacklistActivity) this.target;
                BindingAdapter blacklistAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return BlacklistActivity.confirmRemove(blacklistActivity, blacklistAdapter, item, position);
            }
            // Mode 20 binds the language activity and forwards to onLanguageClick.
            case 20: {
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                BindingAdapter languageAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return LanguageActivity.onLanguageClick(languageActivity, languageAdapter, item, position);
            }
            // Mode 21 binds the task center fragment and forwards the clicked item to onTabClick.
            case 21: {
                TaskCenterFragment taskCenterFragment = (TaskCenterFragment) this.target;
                BindingAdapter taskCenterAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return TaskCenterFragment.onTabClick(taskCenterFragment, taskCenterAdapter, item, position);
            }
            // Mode 22 binds the invite friends dialog and forwards to that class's
            // toggleSelection.
            case 22: {
                InviteFriendsDialog inviteFriendsDialog = (InviteFriendsDialog) this.target;
                BindingAdapter inviteFriendsAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return InviteFriendsDialog.toggleSelection(inviteFriendsDialog, inviteFriendsAdapter, item, position);
            }
            // Mode 23 uses the same handler name as mode 22, but it is a separate static method on
            // SelectFriendsDialog.
            case 23: {
                SelectFriendsDialog selectFriendsDialog = (SelectFriendsDialog) this.target;
                BindingAdapter selectFriendsAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return SelectFriendsDialog.toggleSelection(selectFriendsDialog, selectFriendsAdapter, item, position);
            }
            // Mode 24 binds the create group dialog and forwards to onFriendItemClick.
            case 24: {
                CreateGroupDialog createGroupDialog = (CreateGroupDialog) this.target;
                BindingAdapter createGroupAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return CreateGroupDialog.onFriendItemClick(createGroupDialog, createGroupAdapter, item, position);
            }
            // Mode 25 binds the recommended contacts fragment and forwards to its own
            // onFollowClick.
            case 25: {
                RecommendedContactsFragment recommendedContactsFragment = (RecommendedContactsFragment) this.target;
                BindingAdapter recommendedContactsAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return RecommendedContactsFragment.onFollowClick(recommendedContactsFragment, recommendedContactsAdapter, item, position);
            }
            // Mode 26 binds the group search fragment and forwards to onJoinClick.
            case 26: {
                GroupSearchFragment groupSearchFragment = (GroupSearchFragment) this.target;
                BindingAdapter groupSearchAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return GroupSearchFragment.onJoinClick(groupSearchFragment, groupSearchAdapter, item, position);
            }
            // Mode 27 binds the recharge dialog and forwards to onPayChannelClick.
            case 27: {
                RechargeDialog rechargeDialog = (RechargeDialog) this.target;
                BindingAdapter rechargeAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return RechargeDialog.onPayChannelClick(rechargeDialog, rechargeAdapter, item, position);
            }
            // Mode 28 binds the exchange activity and forwards to selectGoodsItem. The default
            // case calls a method of the same name on RechargeActivity.
            case 28: {
                ExchangeActivity exchangeActivity = (ExchangeActivity) this.target;
                BindingAdapter exchangeAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return ExchangeActivity.selectGoodsItem(exchangeActivity, exchangeAdapter, item, position);
            }
            // Reached by mode 29 and by any unlisted value, for example 30 or -1. Target must then
            // be a RechargeActivity, or the cast throws.
            default: {
                RechargeActivity rechargeActivity = (RechargeActivity) this.target;
                BindingAdapter rechargeActivityAdapter = (BindingAdapter) this.model;
                BindingAdapter.BindingViewHolder item = (BindingAdapter.BindingViewHolder) first;
                int position = ((Integer) second).intValue();
                return RechargeActivity.selectGoodsItem(rechargeActivity, rechargeActivityAdapter, item, position);
            }
        }
    }
}
