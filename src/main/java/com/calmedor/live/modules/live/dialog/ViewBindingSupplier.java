/*
 * Collects thirty no-argument callbacks into one Function0. Their targets are dialogs, activities,
 * fragments, seat layouts, view bindings and a reward event. The target is stored as a plain
 * Object, and caseIndex selects which static method runs. Each branch casts the target to its own
 * type, so the target and the index must be created as a matching pair. invoke returns whatever
 * the chosen method returns.
 */
package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.ui.activity.QuitRoomTipsActivity;
import com.calmedor.live.modules.live.widget.SeeSeatVideoLayout;
import com.calmedor.live.modules.live.widget.SeeSeatVoiceLayout;
import com.calmedor.live.modules.main.ui.activity.ChatGroupApplyListActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupIntroductionActivity;
import com.calmedor.live.modules.main.ui.activity.ChatGroupManageActivity;

import app.ui.binding.ActivityChatGroupManageBinding;
import app.ui.binding.DialogGroupMoreSettingBinding;
import app.ui.binding.LiveConnectionRequestBinding;
import app.live.event.RedEnvelopeRainReward;

import kotlin.jvm.functions.Function0;

public final class ViewBindingSupplier implements Function0 {
    public final int caseIndex;
    /**
     * Receiver of the chosen call. Its type depends on the case: a GiveGiftDialog for case 0, for
     * example, but a LiveConnectionRequestBinding for case 3.
     */
    public final Object owner;

    public ViewBindingSupplier(Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Any index above 28 or below 0 falls to the default. A target whose type doesn't match
        // its case throws ClassCastException at the cast, before the method runs.
        switch(caseIndex) {
            case 0:
                return GiveGiftDialog.onSendGift((GiveGiftDialog) owner);
            case 1:
                return PasswordDialog.handleConfirm((PasswordDialog) owner);
            case 2:
                return UpMicPayDialog.upMicApplyAction((UpMicPayDialog) owner);
            case 3:
                // Here the target is a view binding, not a dialog; case 22 and the default
                // likewise take bindings.
                return ChatUpMicSettingDialog.toggleOnlyFans((LiveConnectionRequestBinding) owner);
            case 4:
                return CreateGroupDialog.onCreateClick((CreateGroupDialog) owner);
            case 5:
                return RoomTabDialog.dismissOnBack((RoomTabDialog) owner);
            case 6:
                return LiveInfoDialog.closeDialog((LiveInfoDialog) owner);
            case 7:
                return TabSelectDialog.dismissOnClick((TabSelectDialog) owner);
            case 8:
                return RoomMenuDialog2.dismissDialog((RoomMenuDialog2) owner);
            case 9:
                return LivePassDialog.runUpdateRoom((LivePassDialog) owner);
            case 10:
                return LiveMessageDialog.dismissDialog((LiveMessageDialog) owner);
            case 11:
                return ShareDialog.onCreateGroupClick((ShareDialog) owner);
            case 12:
                return LiveStatusDialog.dismissDialog((LiveStatusDialog) owner);
            case 13:
                return RedPacketDialog.openRedEnvelopeClicked((RedPacketDialog) owner);
            case 14:
                return RedPacketListDialog.onCloseBridge((RedPacketListDialog) owner);
            case 15:
                return RocketRewardDialog.onCloseClicked((RocketRewardDialog) owner);
            case 16:
                return QuitRoomTipsActivity.onCloseClicked((QuitRoomTipsActivity) owner);
            case 17:
                // Case 17 takes a RedEnvelopeRainReward event as its target and hands it to a
                // helper in the fragment package.
                return com.calmedor.live.modules.live.ui.fragment.RedEnvelopeRainCoroutine.sendWinnerEvents((RedEnvelopeRainReward) owner);
            case 18:
                // Cases 18 and 19 pass fragments to static methods on separate listener classes,
                // not on the fragments themselves.
                return com.calmedor.live.modules.live.ui.fragment.RoomEventListener.switchToAudience((com.calmedor.live.modules.live.ui.fragment.MicSeatFragment) owner);
            case 19:
                return com.calmedor.live.modules.live.ui.fragment.RoomEventListener2.switchRoleToAudience((com.calmedor.live.modules.live.ui.fragment.VoicePkFragment) owner);
            case 20:
                // Cases 20 and 21 target the video and voice seat layouts from the widget package.
                return SeeSeatVideoLayout.handleSeatClick((SeeSeatVideoLayout) owner);
            case 21:
                return SeeSeatVoiceLayout.onSeatClicked((SeeSeatVoiceLayout) owner);
            case 22:
                return com.calmedor.live.modules.main.dialog.GroupSettingDialog.togglePinTop((DialogGroupMoreSettingBinding) owner);
            case 23:
                return com.calmedor.live.modules.main.dialog.RecommendFilterDialog.collectAndConfirm((com.calmedor.live.modules.main.dialog.RecommendFilterDialog) owner);
            case 24:
                return com.calmedor.live.modules.main.dialog.RegionFilterDialog.onCancelClick((com.calmedor.live.modules.main.dialog.RegionFilterDialog) owner);
            case 25:
                return com.calmedor.live.modules.main.dialog.ConfirmDialog.onConfirmClick((com.calmedor.live.modules.main.dialog.ConfirmDialog) owner);
            case 26:
                return com.calmedor.live.modules.main.dialog.RoomPagerDialog.dismissSafeAction((com.calmedor.live.modules.main.dialog.RoomPagerDialog) owner);
            case 27:
                // Cases 27 and 28 take activities as targets; the default takes the manage
                // screen's binding instead of its activity.
                return ChatGroupApplyListActivity.onBackClick((ChatGroupApplyListActivity) owner);
            case 28:
                return ChatGroupIntroductionActivity.onBackClick((ChatGroupIntroductionActivity) owner);
            default:
                return ChatGroupManageActivity.onSaveClick((ActivityChatGroupManageBinding) owner);
        }
    }
}
