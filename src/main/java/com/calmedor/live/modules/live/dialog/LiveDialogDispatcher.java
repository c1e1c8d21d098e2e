/*
 * Routes a one-argument call to one of thirty static handlers, chosen by an int fixed at
 * construction and with no captured owner. The argument is cast to whatever the chosen handler
 * expects: a BodyRequest to fill in request parameters, a view holder to bind a list item, a
 * LiveModel to read or change room state, a ChatMenuConfig, or a MatchResult. The handler's result
 * is returned unchanged.
 */
package com.calmedor.live.modules.live.dialog;

import model.ChatMenuConfig;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.live.model.LiveModel;
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity;
import com.calmedor.live.modules.live.ui.fragment.AdminListFragment;
import com.calmedor.live.modules.live.ui.fragment.BlacklistFragment;
import com.calmedor.live.modules.live.ui.fragment.FollowUserRequest;
import com.calmedor.live.modules.live.ui.fragment.FragmentRequestParams;
import com.calmedor.live.modules.live.ui.fragment.LiveRoomFragment;
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Lambda bridge class LiveDialogDispatcher — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class LiveDialogDispatcher implements Function1 {
    /**
     * Final, so every call on one instance goes to the same handler.
     */
    public final int selector;

    /**
     * Accepts any int; values outside 0 to 28 fall to the default branch.
     */
    public LiveDialogDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        // The single argument is cast inside each case, so passing the wrong type, say a LiveModel
        // where selector 0 expects a BodyRequest, throws ClassCastException before the handler
        // runs.
        switch (selector) {
            // Cases 0, 1, 6, 16 and 24 receive the outgoing BodyRequest and pass it to the
            // handler, which adds its parameters.
            case 0: return FriendListLoader.applyFriendListParams((BodyRequest) arg);
            case 1: return GameListLoader.addShowSceneParam((BodyRequest) arg);
            // Cases taking a BindingViewHolder hand it to a bind method for one list row; cases 2
            // to 5 cover the four RoomMenuDialog menu lists.
            case 2: return RoomMenuDialog.bindInteractionMenuItem((BindingAdapter.BindingViewHolder) arg);
            case 3: return RoomMenuDialog.bindHostMenuItem((BindingAdapter.BindingViewHolder) arg);
            case 4: return RoomMenuDialog.bindGiftEffectsMenuItem((BindingAdapter.BindingViewHolder) arg);
            case 5: return RoomMenuDialog.bindGameMenuItem((BindingAdapter.BindingViewHolder) arg);
            case 6: return GameListLoadCoroutine.applyShowSceneParam((BodyRequest) arg);
            // Cases taking a LiveModel hand the room model to a handler, used both by coroutines
            // after a request and by the activity and view model.
            case 7: return EditRoomCoroutine2.clearRoomPass((LiveModel) arg);
            case 8: return EditRoomPassCoroutine.markRoomPassed((LiveModel) arg);
            case 9: return LiveStatusDialog.bindItem((BindingAdapter.BindingViewHolder) arg);
            case 10: return UserBanDialog.bindBanItem((BindingAdapter.BindingViewHolder) arg);
            // Cases 11 and 12 are the only ones taking a ChatMenuConfig, passed to the ban and
            // unban speak coroutines.
            case 11: return BanSpeakCoroutine.updateBanSpeakMenu((ChatMenuConfig) arg);
            case 12: return UnbanSpeakCoroutine.updateMenuForBan((ChatMenuConfig) arg);
            case 13: return RedPacketRecordDialog.bindRecordItem((BindingAdapter.BindingViewHolder) arg);
            case 14: return ReceiveRedPacketCoroutine.enableFollowMaster((LiveModel) arg);
            case 15: return RedPacketListDialog.onBindBridge((BindingAdapter.BindingViewHolder) arg);
            case 16: return LoadFilterCategories.addChatCategoryParam((BodyRequest) arg);
            case 17: return LiveRoomActivity.setAdminOnRoom((LiveModel) arg);
            case 18: return LiveRoomActivity.clearAdminOnRoom((LiveModel) arg);
            case 19: return LiveRoomActivity.clearMuteOnRoom((LiveModel) arg);
            case 20: return LiveRoomActivity.clearVoicePk((LiveModel) arg);
            // The only case taking a regex MatchResult.
            case 21: return LiveRoomActivity.emptyMentionSpan((MatchResult) arg);
            case 22: return LiveRoomFragment.onTop3Bind((BindingAdapter.BindingViewHolder) arg);
            case 23: return FollowUserRequest.markRoomFollowed((LiveModel) arg);
            case 24: return FragmentRequestParams.configureParams((BodyRequest) arg);
            case 25: return AdminListFragment.bindAdminItem((BindingAdapter.BindingViewHolder) arg);
            case 26: return BlacklistFragment.bindBlacklistItem((BindingAdapter.BindingViewHolder) arg);
            case 27: return LiveRoomViewModel.roomIdOf((LiveModel) arg);
            case 28: return LiveRoomViewModel.chatShowEmptyMicEnabledOf((LiveModel) arg);
            // Every selector not matched above, including negatives and values over 29, calls
            // roomNameOf.
            default: return LiveRoomViewModel.roomNameOf((LiveModel) arg);
        }
    }
}
