/*
 * Adapts many unrelated UI handlers to one no-argument Kotlin Function0, so a click or dialog
 * callback can be stored as a single object and fired later. A caller builds an instance with two
 * captured objects and a selector. invoke() then picks one static handler by the selector, casts
 * the two objects to that handler's parameter types and returns whatever the handler returns.
 * Nothing is checked at construction, so a mismatched selector and objects only fail when invoke()
 * runs.
 */
package com.calmedor.live.modules.main.adapter;

import android.content.Context;

import app.ui.binding.ActivityChatGroupNotificationBinding;
import app.ui.binding.ActivityFeedbackBinding;
import app.ui.binding.ActivityGlobalSearchBinding;
import app.ui.binding.ChatFragmentBinding;
import app.ui.binding.DialogGroupChangeInfoBinding;
import app.ui.binding.DialogRedeemCodeBinding;
import app.ui.binding.DialogRoomSuperManagerBinding;
import app.ui.binding.GlobalSearchResultBinding;
import app.ui.binding.GroupIntroductionBinding;
import app.ui.binding.LoginAccountBinding;
import app.ui.binding.MainMessageBinding;
import app.ui.binding.RedEnvelopeRainBinding;
import app.ui.binding.RegionFilterDialogBinding;
import app.ui.binding.RegisterAccountBinding;
import app.ui.binding.StarSquareBinding;
import app.ui.binding.UserEditBodyDialogBinding;
import app.ui.binding.VoicePkConfigDialogBinding;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.common.dialog.ConfirmDialog2;
import com.calmedor.live.modules.main.dialog.EditGroupInfoDialog;
import com.calmedor.live.modules.main.dialog.RegionFilterDialog;
import com.calmedor.live.modules.main.ui.activity.ChatGroupIntroductionActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupNotificationActivity;
import com.calmedor.live.modules.main.ui.activity.GlobalSearchActivity;
import com.calmedor.live.modules.main.ui.activity.GlobalSearchResultActivity;
import com.calmedor.live.modules.main.ui.activity.LoginAccountActivity;
import com.calmedor.live.modules.main.ui.activity.RegisterAccountActivity;
import com.calmedor.live.modules.main.ui.fragment.ChatConversationFragment;
import com.calmedor.live.modules.main.ui.fragment.ChatFragment;
import com.calmedor.live.modules.main.ui.fragment.ContactsFragment;
import com.calmedor.live.modules.main.ui.fragment.ConversationListFragment;
import com.calmedor.live.modules.main.ui.fragment.ConversationUnreadClearer;
import com.calmedor.live.modules.main.ui.fragment.GroupOwnerRecordFragment;
import com.calmedor.live.modules.main.ui.fragment.HomeTabFragment;
import com.calmedor.live.modules.main.ui.fragment.RecommendFragment;
import com.calmedor.live.modules.main.ui.fragment.ShortVideoFragment;
import com.calmedor.live.modules.rank.ui.activity.RankOtherActivity;
import com.calmedor.live.modules.room.adapter.GameItemAdapter;
import com.calmedor.live.modules.room.dialog.BackgroundDialog;
import com.calmedor.live.modules.room.dialog.MusicDeleteDialog;
import com.calmedor.live.modules.room.dialog.RedEnvelopeRainDialog;
import com.calmedor.live.modules.room.dialog.SuperManagerDialog;
import com.calmedor.live.modules.room.dialog.VoicePkSettingsDialog;
import com.calmedor.live.modules.room.model.RoomThemeModel;
import com.calmedor.live.modules.room.ui.fragment.MusicFragment;
import com.calmedor.live.modules.room.widget.PiuRankAnchor;
import com.calmedor.live.modules.setting.ui.activity.FeedbackActivity;
import com.calmedor.live.modules.shortvideo.adapter.RecommendVideoAdapter;
import com.calmedor.live.modules.user.dialog.HeightWeightDialog;
import com.calmedor.live.modules.user.dialog.RedeemCodeDialog;

import app.room.model.GameItemModel;
import app.room.model.MusicListResponse.MusicItem;

import kotlin.jvm.functions.Function0;

import app.chat.model2.ChatMessage;
import app.chat.model2.CommonBannerModel;
import model.UserProfile;
import app.chat.model2.WheelModel;

import rank.tabs.RankTabAdapter;

/**
 * Instances never change after construction, so one object can be invoked any number of times and
 * reaches the same handler with the same two captured objects each time.
 */
public final class ActionRouter0 implements Function0 {
    // Index of the callback this instance forwards to.
    public final int selector;
    /**
     * First captured value, held as Object; its real type depends on the selector, for example a
     * view binding in case 1 but the dialog itself in case 2.
     */
    public final Object arg0;
    /**
     * Second captured value; in most cases the binding or owner that pairs with arg0, but in case
     * 12 it is a String and in case 25 an Android Context.
     */
    public final Object arg1;

    /**
     * The parameter order differs from the field order because selector comes last, so new
     * ActionRouter0(binding, dialog, 1) stores binding in arg0, dialog in arg1 and 1 in selector.
     */
    public ActionRouter0(Object arg0, Object arg1, int selector) {
        this.selector = selector;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The casts run only inside invoke(). A wrong pairing, such as selector 2 built with a
        // binding in arg0, compiles and constructs fine but throws ClassCastException at the
        // moment of the click.
        switch (this.selector) {
            case 0:
                // Selector 0 expects the banner model in arg0 and the handler in arg1; which of
                // owner and binding comes first varies from case to case, so check the case before
                // constructing.
                return BindClickHandler.handleBindClick((CommonBannerModel) this.arg0, (BindClickHandler) this.arg1);
            case 1:
                return EditGroupInfoDialog.submitGroupName((DialogGroupChangeInfoBinding) this.arg0, (EditGroupInfoDialog) this.arg1);
            case 2:
                // Unlike case 1, the owning dialog comes first here and its binding second.
                return RegionFilterDialog.confirmSelection((RegionFilterDialog) this.arg0, (RegionFilterDialogBinding) this.arg1);
            case 3:
                return ChatGroupIntroductionActivity.onConfirmClick((GroupIntroductionBinding) this.arg0, (ChatGroupIntroductionActivity) this.arg1);
            case 4:
                return ChatGroupNotificationActivity.onConfirmClick((ActivityChatGroupNotificationBinding) this.arg0, (ChatGroupNotificationActivity) this.arg1);
            case 5:
                return GlobalSearchActivity.onSearchButtonClick((ActivityGlobalSearchBinding) this.arg0, (GlobalSearchActivity) this.arg1);
            case 6:
                return GlobalSearchResultActivity.searchFromInput((GlobalSearchResultBinding) this.arg0, (GlobalSearchResultActivity) this.arg1);
            case 7:
                return LoginAccountActivity.onLoginClicked((LoginAccountBinding) this.arg0, (LoginAccountActivity) this.arg1);
            case 8:
                return RegisterAccountActivity.forwardRegisterClick((RegisterAccountBinding) this.arg0, (RegisterAccountActivity) this.arg1);
            case 9:
                // Cases 9 and 10 both take a ChatFragmentBinding second but cast arg0 to different
                // fragment classes, so giving one case's fragment to the other selector throws
                // ClassCastException.
                return ChatFragment.onEmojiClick((ChatFragment) this.arg0, (ChatFragmentBinding) this.arg1);
            case 10:
                return ChatConversationFragment.sendTextInput((ChatConversationFragment) this.arg0, (ChatFragmentBinding) this.arg1);
            case 11:
                // Cases 11 and 15 take a list item model and the BindingViewHolder showing it,
                // rather than an owner and a binding.
                return GroupOwnerRecordFragment.previewRecordImage((ChatMessage) this.arg0, (BindingAdapter.BindingViewHolder) this.arg1);
            case 12:
                // This is the only case where arg1 must be a String; a null arg1 passes the cast
                // and reaches the handler as null.
                return ConversationUnreadClearer.openConversation((ConversationListFragment) this.arg0, (String) this.arg1);
            case 13:
                return HomeTabFragment.onRouletteClicked((HomeTabFragment) this.arg0, (WheelModel) this.arg1);
            case 14:
                return ContactsFragment.showAddPopup((ContactsFragment) this.arg0, (MainMessageBinding) this.arg1);
            case 15:
                return RecommendFragment.openChat((UserProfile) this.arg0, (BindingAdapter.BindingViewHolder) this.arg1);
            case 16:
                return ShortVideoFragment.toggleBulletScreen((StarSquareBinding) this.arg0, (ShortVideoFragment) this.arg1);
            case 17:
                return RankOtherActivity.onRankTabClick((RankTabAdapter) this.arg0, (RankOtherActivity) this.arg1);
            case 18:
                return GameItemAdapter.dispatchBindCallback((GameItemModel) this.arg0, (GameItemAdapter) this.arg1);
            case 19:
                return RedEnvelopeRainDialog.toggleExpand((RedEnvelopeRainDialog) this.arg0, (RedEnvelopeRainBinding) this.arg1);
            case 20:
                return MusicDeleteDialog.onDeleteConfirmed((ConfirmDialog2) this.arg0, (MusicItem) this.arg1);
            case 21:
                return SuperManagerDialog.submitConfig((DialogRoomSuperManagerBinding) this.arg0, (SuperManagerDialog) this.arg1);
            case 22:
                return BackgroundDialog.onPayDialogResult((BackgroundDialog) this.arg0, (RoomThemeModel.Theme) this.arg1);
            case 23:
                return VoicePkSettingsDialog.loadSettings((VoicePkSettingsDialog) this.arg0, (VoicePkConfigDialogBinding) this.arg1);
            case 24:
                return MusicFragment.playMusicItem((MusicFragment) this.arg0, (MusicItem) this.arg1);
            case 25:
                return PiuRankAnchor.handleAvatarClick((PiuRankAnchor) this.arg0, (Context) this.arg1);
            case 26:
                return FeedbackActivity.submitFeedback((ActivityFeedbackBinding) this.arg0, (FeedbackActivity) this.arg1);
            case 27:
                // This case reverses the holder-second order used in cases 11 and 15: the holder
                // is arg0 and the adapter is arg1.
                return RecommendVideoAdapter.openUserProfile((BindingAdapter.BindingViewHolder) this.arg0, (RecommendVideoAdapter) this.arg1);
            case 28:
                return RedeemCodeDialog.pasteFromClipboard((RedeemCodeDialog) this.arg0, (DialogRedeemCodeBinding) this.arg1);
            // Every selector other than 0 to 28, including 29, negative values and larger numbers,
            // lands here and runs HeightWeightDialog.onSaveClick with arg0 cast to
            // UserEditBodyDialogBinding.
            default:
                return HeightWeightDialog.onSaveClick((UserEditBodyDialogBinding) this.arg0, (HeightWeightDialog) this.arg1);
        }
    }
}
