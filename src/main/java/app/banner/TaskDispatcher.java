/*
 * Captures a receiver, an argument and an integer selector so that a later no-argument invoke can
 * call one of thirty static handlers with those two objects. The constructor only stores values,
 * and all type checking happens inside invoke. There, each branch casts receiver and argument to
 * the types its handler declares, so a mismatched pair fails with ClassCastException only when the
 * function runs, not when it is built. Whatever the chosen handler returns becomes the result of
 * invoke.
 */
package app.banner;

import app.chat.model2.RoomJumpInfo;
import app.live.model.UserVerification;
import app.model.UserStatus;
import app.model2.BuyableWares;
import app.room.model.GameStageModel;
import app.tab.TabKey;
import app.ui.binding.AgentBalanceDialogBinding;
import app.ui.binding.AgentRechargeBinding;
import app.ui.binding.AgentSearchUserBinding;
import app.ui.binding.AgentTransferFragmentBinding;
import app.ui.binding.ChooseRangeDateDialogBinding;
import app.ui.binding.DialogChooseDateBinding;
import app.ui.binding.DialogChooseMonthBinding;
import app.ui.binding.DialogCpBindBinding;
import app.ui.binding.DialogCpUnbindBinding;
import app.ui.binding.DialogInviteChooseDateBinding;
import app.ui.binding.DynamicCommentDialogBinding;
import app.ui.binding.DynamicImageActivityBinding;
import app.ui.binding.FollowGiftDialogBinding;
import app.ui.binding.GuildMasterBinding;
import app.ui.binding.GuildOurAgentBinding;
import app.ui.binding.InviteBalanceDialogBinding;
import app.ui.binding.LiveBulletinActivityBinding;
import app.ui.binding.PopupGiftInputCountBinding;
import app.ui.binding.SendCommentDialogBinding;
import app.ui.binding.SubAgentQuotaDialogBinding;

import androidx.camera.camera2.internal.rgK8mdT;

import com.calmedor.live.common.dialog.ConfirmDialog2;
import com.calmedor.live.dialog.UploadDialog;
import com.calmedor.live.dialog.UploadState2;
import com.calmedor.live.dialog.UploadStateCollector;
import com.calmedor.live.modules.agent.dialog.AgentAmountDialog;
import com.calmedor.live.modules.agent.dialog.AgentRechargeDialog;
import com.calmedor.live.modules.agent.ui.activity.AgentSearchUserActivity;
import com.calmedor.live.modules.agent.ui.fragment.AgentUserFragment;
import com.calmedor.live.modules.agent.ui.fragment.AgentUserListFragment;
import com.calmedor.live.modules.anchor.dialog.CertificationDialog;
import com.calmedor.live.modules.anchor.dialog.DatePickerDialog;
import com.calmedor.live.modules.anchor.dialog.MonthPickerDialog;
import com.calmedor.live.modules.anchor.ui.activity.LiveBulletinActivity;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorAdminFragment;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorTabFragment;
import com.calmedor.live.modules.cp.dialog.CpFriendDialog;
import com.calmedor.live.modules.cp.dialog.CpFriendSearchDialog;
import com.calmedor.live.modules.dynamic.dialog.CommentDialog;
import com.calmedor.live.modules.dynamic.dialog.DynamicCommentDialog;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity;
import com.calmedor.live.modules.gift.dialog.GiftRedEnvelopeDialog;
import com.calmedor.live.modules.gift.dialog.NumberInputDialog;
import com.calmedor.live.modules.gift.dialog.RedEnvelopeConfirmListener;
import com.calmedor.live.modules.guild.dialog.CalendarRangeDialog;
import com.calmedor.live.modules.guild.ui.activity.GuildMasterActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildOurAgentActivity;
import com.calmedor.live.modules.invite.dialog.ChooseDateDialog;
import com.calmedor.live.modules.invite.dialog.ExchangeDialog;
import com.calmedor.live.modules.live.dialog.GiveGiftDialog;
import com.calmedor.live.modules.live.model.MicModel;
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity;
import com.calmedor.live.modules.live.ui.fragment.LiveRoomFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that forwards to one of several static handlers, chosen by the selector.
 */
public final class TaskDispatcher implements Function0 {
    /**
     * Chooses the handler: 0 through 28 each have their own branch, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int selector;
    /**
     * Passed as the first parameter of the chosen handler; its expected type changes with the
     * selector, for example a binding for selector 3 but an activity for selector 5.
     */
    public final Object receiver;
    /**
     * Passed as the second parameter; like receiver, its type is fixed only by the selector.
     */
    public final Object argument;

    /**
     * The parameter order (receiver, argument, selector) differs from the field order; swapping
     * receiver and argument at a call site still compiles but fails with a cast error at invoke.
     */
    public TaskDispatcher(Object receiver, Object argument, int selector) {
        this.selector = selector;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Example: new TaskDispatcher(activity, mic, 28).invoke() casts to LiveRoomActivity and
        // MicModel and returns LiveRoomActivity.enableCameraOnMic(activity, mic); with selector 99
        // the default branch instead casts receiver to LiveRoomFragment.
        switch (selector) {
            case 0: return MallBannerAdapter.dispatchClick((BuyableWares) receiver, (MallBannerAdapter) argument);
            // Selector 1 forwards the receiver and a List to rgK8mdT.pOkcZY unchanged.
            case 1: return rgK8mdT.pOkcZY((rgK8mdT) receiver, (List) argument);
            case 2: return UploadStateCollector.handleUploadResult((UploadState2) receiver, (UploadDialog) argument);
            // Here the binding comes first and the dialog second, the reverse of selectors 5 to 7,
            // where the screen object is the receiver; a new call site for an existing selector
            // must match that selector's order.
            case 3: return AgentRechargeDialog.confirmAmount((AgentBalanceDialogBinding) receiver, (AgentRechargeDialog) argument);
            case 4: return AgentAmountDialog.confirmAmount((SubAgentQuotaDialogBinding) receiver, (AgentAmountDialog) argument);
            case 5: return AgentSearchUserActivity.onSearchClick((AgentSearchUserActivity) receiver, (AgentSearchUserBinding) argument);
            case 6: return AgentUserListFragment.applySearchText((AgentUserListFragment) receiver, (AgentRechargeBinding) argument);
            case 7: return AgentUserFragment.updateKeywordsFromSearch((AgentUserFragment) receiver, (AgentTransferFragmentBinding) argument);
            case 8: return CertificationDialog.requestCameraPermission((CertificationDialog) receiver, (UserVerification) argument);
            case 9: return DatePickerDialog.confirmSelection((DialogChooseDateBinding) receiver, (DatePickerDialog) argument);
            case 10: return MonthPickerDialog.onConfirm((DialogChooseMonthBinding) receiver, (MonthPickerDialog) argument);
            case 11: return LiveBulletinActivity.onSaveClick((LiveBulletinActivityBinding) receiver, (LiveBulletinActivity) argument);
            case 12: return AnchorTabFragment.sendSelectedKey((TabKey) receiver, (AnchorTabFragment) argument);
            // Selectors 13 and 20 both take a ConfirmDialog2 receiver but route to different
            // handlers, so the selector, not the receiver type, decides the branch.
            case 13: return AnchorAdminFragment.onAdminDialogDismissed((ConfirmDialog2) receiver, (UserStatus) argument);
            case 14: return CpFriendSearchDialog.onSearch((CpFriendSearchDialog) receiver, (DialogCpBindBinding) argument);
            case 15: return CpFriendDialog.onSearch((CpFriendDialog) receiver, (DialogCpUnbindBinding) argument);
            case 16: return CommentDialog.notifyCommentSubmitted((SendCommentDialogBinding) receiver, (CommentDialog) argument);
            case 17: return DynamicCommentDialog.onFollowClick((DynamicCommentDialog) receiver, (DynamicCommentDialogBinding) argument);
            case 18: return DynamicImageActivity.onBindingReady((DynamicImageActivity) receiver, (DynamicImageActivityBinding) argument);
            case 19: return NumberInputDialog.handleConfirm((PopupGiftInputCountBinding) receiver, (NumberInputDialog) argument);
            case 20: return RedEnvelopeConfirmListener.dismissDialogs((ConfirmDialog2) receiver, (GiftRedEnvelopeDialog) argument);
            case 21: return CalendarRangeDialog.confirmSelection((ChooseRangeDateDialogBinding) receiver, (CalendarRangeDialog) argument);
            // Selectors 22 and 23 call same-named methods on two different activity classes, each
            // paired with its own binding type.
            case 22: return GuildMasterActivity.showFilterPopup((GuildMasterActivity) receiver, (GuildMasterBinding) argument);
            case 23: return GuildOurAgentActivity.showFilterPopup((GuildOurAgentActivity) receiver, (GuildOurAgentBinding) argument);
            case 24: return ExchangeDialog.onConfirmClicked((InviteBalanceDialogBinding) receiver, (ExchangeDialog) argument);
            case 25: return ChooseDateDialog.confirmSelectedDate((ChooseDateDialog) receiver, (DialogInviteChooseDateBinding) argument);
            case 26: return GiveGiftDialog.bindView((GiveGiftDialog) receiver, (FollowGiftDialogBinding) argument);
            // Selectors 27 and 28 share a LiveRoomActivity receiver; the argument must be a
            // GameStageModel for 27 and a MicModel for 28.
            case 27: return LiveRoomActivity.showPkResultDialogAction((LiveRoomActivity) receiver, (GameStageModel) argument);
            case 28: return LiveRoomActivity.enableCameraOnMic((LiveRoomActivity) receiver, (MicModel) argument);
            // The default catches any selector outside 0 to 28, so an out-of-range value is not
            // rejected; it fails only if the casts to LiveRoomFragment and RoomJumpInfo fail.
            default: return LiveRoomFragment.onRocketJumpStart((LiveRoomFragment) receiver, (RoomJumpInfo) argument);
        }
    }
}
