/*
 * Packs thirty different no-argument callbacks into one Function0 class. The constructor stores a
 * target object and an integer selector. invoke() switches on the selector and calls one static
 * method of a screen, dialog or view class, casting the target to that class's type. Whoever
 * creates an instance must pair each selector with a target of the matching type, because a
 * mismatch shows up only as a ClassCastException when invoke() runs. Selectors 0 through 28 have
 * explicit cases, and every other value falls to the ShowActivity branch.
 */
package com.calmedor.live.modules.room.dialog;

import app.ui.binding.ActivityDestroyAccountBinding;
import app.ui.binding.DialogRedeemCodeBinding;

import com.calmedor.live.modules.room.ui.activity.RoomLiveFinishActivity;
import com.calmedor.live.modules.room.ui.activity.RoomMatchActivity;
import com.calmedor.live.modules.room.ui.fragment.RankListFragment;
import com.calmedor.live.modules.room.ui.fragment.RoomRankFragment;
import com.calmedor.live.modules.setting.ui.activity.AboutActivity;
import com.calmedor.live.modules.setting.ui.activity.AccountBindActivity;
import com.calmedor.live.modules.setting.ui.activity.BlacklistActivity;
import com.calmedor.live.modules.setting.ui.activity.DestroyAccountActivity;
import com.calmedor.live.modules.setting.ui.activity.FeedbackActivity;
import com.calmedor.live.modules.setting.ui.activity.PasswordActivity;
import com.calmedor.live.modules.setting.ui.activity.PrivacyActivity;
import com.calmedor.live.modules.shortvideo.widget.PiuVodVideoLayout;
import com.calmedor.live.modules.sms.dialog.CountryCodeDialog;
import com.calmedor.live.modules.sms.ui.activity.AccountActivity;
import com.calmedor.live.modules.task.ui.activity.TaskActivity;
import com.calmedor.live.modules.task.ui.activity.TaskRecordActivity;
import com.calmedor.live.modules.user.dialog.CountrySelectDialog;
import com.calmedor.live.modules.user.dialog.CreateGroupDialog;
import com.calmedor.live.modules.user.dialog.HeightWeightDialog;
import com.calmedor.live.modules.user.dialog.InviteFriendsDialog;
import com.calmedor.live.modules.user.dialog.RedeemCodeDialog;
import com.calmedor.live.modules.user.dialog.RedeemCodeRewardDialog;
import com.calmedor.live.modules.user.dialog.ShareDialog;
import com.calmedor.live.modules.user.ui.activity.ContactsFindActivity;
import com.calmedor.live.modules.user.ui.activity.ContactsSearchActivity;
import com.calmedor.live.modules.user.ui.activity.DecorateActivity;
import com.calmedor.live.modules.user.ui.activity.GiftWallActivity;
import com.calmedor.live.modules.user.ui.activity.ShowActivity;

import kotlin.jvm.functions.Function0;

/**
 * Both fields are final and set only in the constructor, so one instance always runs the same
 * branch on the same object.
 */
public final /* synthetic */ class ActivityOpenFunction0 implements Function0 {
    /**
     * The object that the chosen static method acts on. Its real type depends on the selector:
     * selectors 8 and 20 expect view binding objects, while the other cases expect the screen,
     * dialog or view instance itself.
     */
    public final /* synthetic */ Object target;
    /**
     * Chooses the branch in invoke(). Values 0 to 28 match explicit cases, and any other value,
     * such as -1 or 29, runs the default branch.
     */
    public final /* synthetic */ int selector;

    @Override
    public final /* synthetic */ Object invoke() {
        // Each branch casts target to the type its method expects and returns whatever that method
        // returns, so what invoke() yields depends entirely on the selector.
        switch (this.selector) {
            case 0:
                return TaskPrizeDialog.dismissOnConfirm((TaskPrizeDialog) this.target);
            case 1:
                return RoomLiveFinishActivity.closeActivity((RoomLiveFinishActivity) this.target);
            case 2:
                return RoomMatchActivity.onCancelClicked((RoomMatchActivity) this.target);
            case 3:
                return RoomRankFragment.onRewardClick((RoomRankFragment) this.target);
            case 4:
                return RankListFragment.onRankRewardClick((RankListFragment) this.target);
            case 5:
                return AboutActivity.closePage((AboutActivity) this.target);
            case 6:
                return AccountBindActivity.closePage((AccountBindActivity) this.target);
            case 7:
                return BlacklistActivity.closeScreen((BlacklistActivity) this.target);
            case 8:
                // Unlike its neighbours, this branch passes an ActivityDestroyAccountBinding
                // instead of the activity, so the creator must store that binding as the target.
                return DestroyAccountActivity.toggleAgreeCheckBox((ActivityDestroyAccountBinding) this.target);
            case 9:
                return FeedbackActivity.onBackClick((FeedbackActivity) this.target);
            case 10:
                return PasswordActivity.closeActivity((PasswordActivity) this.target);
            case 11:
                return PrivacyActivity.onBackClick((PrivacyActivity) this.target);
            case 12:
                return PiuVodVideoLayout.togglePlayback((PiuVodVideoLayout) this.target);
            case 13:
                return CountryCodeDialog.onCloseClick((CountryCodeDialog) this.target);
            case 14:
                return AccountActivity.onBackClick((AccountActivity) this.target);
            case 15:
                return TaskActivity.finishOnClick((TaskActivity) this.target);
            case 16:
                return TaskRecordActivity.onBackClick((TaskRecordActivity) this.target);
            case 17:
                return InviteFriendsDialog.onInviteClicked((InviteFriendsDialog) this.target);
            case 18:
                return ShareDialog.onShareClicked((ShareDialog) this.target);
            case 19:
                return CreateGroupDialog.onCreateButtonClick((CreateGroupDialog) this.target);
            case 20:
                // Two selectors reach RedeemCodeDialog. Selector 20 takes its
                // DialogRedeemCodeBinding and selector 21 takes the dialog itself, so pairing 20
                // with the dialog throws ClassCastException.
                return RedeemCodeDialog.clearRedeemCode((DialogRedeemCodeBinding) this.target);
            case 21:
                return RedeemCodeDialog.exchangeAction((RedeemCodeDialog) this.target);
            case 22:
                return RedeemCodeRewardDialog.dismissDialog((RedeemCodeRewardDialog) this.target);
            case 23:
                return HeightWeightDialog.onDismissClick((HeightWeightDialog) this.target);
            case 24:
                return CountrySelectDialog.closeDialog((CountrySelectDialog) this.target);
            case 25:
                return ContactsFindActivity.onBackClick((ContactsFindActivity) this.target);
            case 26:
                return ContactsSearchActivity.onBackClick((ContactsSearchActivity) this.target);
            case 27:
                return DecorateActivity.onFinishClick((DecorateActivity) this.target);
            case 28:
                return GiftWallActivity.closeActivity((GiftWallActivity) this.target);
            // Catch-all branch: selector 29, or any out-of-range value such as -1 or 100, lands
            // here and casts target to ShowActivity.
            default:
                return ShowActivity.finishCallback((ShowActivity) this.target);
        }
    }

    /**
     * The arguments come in the order target, then selector. Nothing is validated here, so a wrong
     * pairing fails only later, inside invoke().
     */
    public /* synthetic */ ActivityOpenFunction0(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }
}
