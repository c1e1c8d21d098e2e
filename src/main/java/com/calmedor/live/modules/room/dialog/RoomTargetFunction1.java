/*
 * Packs thirty one-argument callbacks into one Function1. The constructor stores a target and a
 * selector. invoke(arg) casts both the target and the incoming argument to the types the selected
 * static method expects. Argument types include view holders, PageRefreshLayout, BodyRequest,
 * ConfirmPopup and plain values such as models, strings, a Country and an Integer. A target or
 * argument of the wrong type surfaces as ClassCastException only when invoke runs.
 */
package com.calmedor.live.modules.room.dialog;

import country.Country;
import app.events.UserBlacklistEvent;
import com.drake.net.request.BodyRequest;
import app.model.InformationModel;
import app.chat.model2.UserInfoModel;
import popup.ConfirmPopup;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.calmedor.live.modules.live.model.LiveModel;
import com.calmedor.live.modules.room.ui.activity.MatchRoomTask;
import com.calmedor.live.modules.room.ui.activity.RoomMatchActivity;
import com.calmedor.live.modules.room.ui.fragment.RankListFragment;
import com.calmedor.live.modules.room.ui.fragment.RoomRankFragment;
import com.calmedor.live.modules.room.widget.RoomRankLayout;
import com.calmedor.live.modules.setting.ui.activity.BlacklistActivity;
import com.calmedor.live.modules.setting.ui.activity.LanguageActivity;
import com.calmedor.live.modules.setting.ui.activity.SettingActivity;
import com.calmedor.live.modules.sms.dialog.CountryCodeDialog;
import com.calmedor.live.modules.sms.ui.activity.PhoneActivity;
import com.calmedor.live.modules.task.ui.activity.TaskRecordActivity;
import com.calmedor.live.modules.user.dialog.GenderDialog;
import com.calmedor.live.modules.user.dialog.HeightWeightDialog;
import com.calmedor.live.modules.user.dialog.LoveTargetDialog;
import com.calmedor.live.modules.user.dialog.LoveTargetModel;
import com.calmedor.live.modules.user.dialog.NicknameEditDialog;
import com.calmedor.live.modules.user.dialog.RemarkEditDialog;
import com.calmedor.live.modules.user.dialog.SaveUserInfoCoroutine2;
import com.calmedor.live.modules.user.dialog.SignatureEditDialog;
import com.calmedor.live.modules.user.popup.RedeemCodeFilterPopup;
import com.calmedor.live.modules.user.ui.activity.BlacklistStatusUpdater;
import com.calmedor.live.modules.user.ui.activity.FaceAuthActivity;
import com.calmedor.live.modules.user.ui.activity.GiftWallActivity;
import com.calmedor.live.modules.user.ui.activity.ShowActivity;
import com.calmedor.live.modules.user.ui.fragment.ContactListFragment;
import com.calmedor.live.modules.user.ui.fragment.UserDecorateFragment;
import com.calmedor.live.modules.wallet.dialog.WithdrawOrderDetailDialog;
import com.calmedor.live.modules.wallet.dialog.WithdrawalDetailLoader;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class RoomTargetFunction1 implements Function1 {
    /**
     * Its type varies by branch. It is usually the owning screen or dialog, but case 1 needs a
     * Map, case 17 a LoveTargetModel and case 26 a UserBlacklistEvent.
     */
    public final /* synthetic */ Object target;
    /**
     * Values 0 to 28 select explicit cases; any other value runs the default branch.
     */
    public final /* synthetic */ int selector;

    @Override
    public final /* synthetic */ Object invoke(Object arg) {
        // Holds the chosen method's result. Every case assigns it and then breaks, so the single
        // return after the switch hands it back; a missing break would fall into the next case and
        // overwrite it.
        Object obj;
        switch (this.selector) {
            case 0:
                obj = RoomReportDialog.onBindItem((RoomReportDialog) this.target, (BindingAdapter.BindingViewHolder) arg);
                break;
            case 1:
                obj = SuperAdminOperateAction.applyRoomSettings((Map) this.target, (LiveModel) arg);
                break;
            case 2:
                // Cases 2, 5, 17 and the default branch pair the stored object with a BodyRequest
                // argument. In each of them the static method lives in a different class from the
                // target's type, for example RoomThemeBuyTask receiving a RoomThemeBuyDialog.
                obj = RoomThemeBuyTask.buildBackgroundIdParam((RoomThemeBuyDialog) this.target, (BodyRequest) arg);
                break;
            case 3:
                obj = TaskPrizeDialog.bindPrizeItem((TaskPrizeDialog) this.target, (BindingAdapter.BindingViewHolder) arg);
                break;
            case 4:
                obj = VoicePkTemplateDialog.bindTemplateItem((VoicePkTemplateDialog) this.target, (BindingAdapter.BindingViewHolder) arg);
                break;
            case 5:
                obj = MatchRoomTask.addAttrParam((RoomMatchActivity) this.target, (BodyRequest) arg);
                break;
            case 6:
                // Cases 6, 7, 9, 14, 24, 25, 27 and 28 all take a PageRefreshLayout, so the
                // argument cast never distinguishes them, and only the target cast reveals a
                // selector paired with the wrong screen.
                obj = RoomRankFragment.onRefreshData((RoomRankFragment) this.target, (PageRefreshLayout) arg);
                break;
            case 7:
                obj = RankListFragment.onRefreshRequested((RankListFragment) this.target, (PageRefreshLayout) arg);
                break;
            case 8:
                obj = RoomRankLayout.onBindItem((RoomRankLayout) this.target, (BindingAdapter.BindingViewHolder) arg);
                break;
            case 9:
                obj = BlacklistActivity.handleRefresh((BlacklistActivity) this.target, (PageRefreshLayout) arg);
                break;
            case 10:
                obj = LanguageActivity.bindLanguageItem((LanguageActivity) this.target, (BindingAdapter.BindingViewHolder) arg);
                break;
            case 11:
                // The argument is the ConfirmPopup itself, passed to onSignOutConfirm together
                // with the activity.
                obj = SettingActivity.onSignOutConfirm((SettingActivity) this.target, (ConfirmPopup) arg);
                break;
            case 12:
                // Cases 12, 18, 21 and 23 take a String argument. A null string passes the cast
                // and reaches the method unchanged.
                obj = CountryCodeDialog.onKeywordChanged((CountryCodeDialog) this.target, (String) arg);
                break;
            case 13:
                obj = PhoneActivity.onCountrySelected((PhoneActivity) this.target, (Country) arg);
                break;
            case 14:
                obj = TaskRecordActivity.onRefreshLoad((TaskRecordActivity) this.target, (PageRefreshLayout) arg);
                break;
            case 15:
                obj = HeightWeightDialog.setDefaultValues((HeightWeightDialog) this.target, (InformationModel) arg);
                break;
            case 16:
                obj = LoveTargetDialog.loveTargetObserver((LoveTargetDialog) this.target, (InformationModel) arg);
                break;
            case 17:
                obj = SaveUserInfoCoroutine2.buildSaveParams((LoveTargetModel) this.target, (BodyRequest) arg);
                break;
            case 18:
                obj = NicknameEditDialog.setNicknameText((NicknameEditDialog) this.target, (String) arg);
                break;
            case 19:
                obj = RemarkEditDialog.remarkObserver((RemarkEditDialog) this.target, (UserInfoModel) arg);
                break;
            case 20:
                // The only case whose argument is cast to Integer rather than to a model or view
                // type.
                obj = GenderDialog.sexObserver((GenderDialog) this.target, (Integer) arg);
                break;
            case 21:
                obj = SignatureEditDialog.updateSignatureText((SignatureEditDialog) this.target, (String) arg);
                break;
            case 22:
                obj = RedeemCodeFilterPopup.invokeOnBindItem((RedeemCodeFilterPopup) this.target, (BindingAdapter.BindingViewHolder) arg);
                break;
            case 23:
                obj = FaceAuthActivity.onUploadSuccess((FaceAuthActivity) this.target, (String) arg);
                break;
            case 24:
                obj = GiftWallActivity.handleRefresh((GiftWallActivity) this.target, (PageRefreshLayout) arg);
                break;
            case 25:
                obj = ShowActivity.onRefresh((ShowActivity) this.target, (PageRefreshLayout) arg);
                break;
            case 26:
                // Neither value here is a screen: the stored UserBlacklistEvent and the
                // UserInfoModel argument both go to applyBlacklistStatus.
                obj = BlacklistStatusUpdater.applyBlacklistStatus((UserBlacklistEvent) this.target, (UserInfoModel) arg);
                break;
            case 27:
                obj = ContactListFragment.handleRefresh((ContactListFragment) this.target, (PageRefreshLayout) arg);
                break;
            case 28:
                obj = UserDecorateFragment.refreshData((UserDecorateFragment) this.target, (PageRefreshLayout) arg);
                break;
            // Selector 29, or any value outside 0 to 28, ends here and expects a
            // WithdrawOrderDetailDialog target and a BodyRequest argument.
            default:
                obj = WithdrawalDetailLoader.applyOrderParams((WithdrawOrderDetailDialog) this.target, (BodyRequest) arg);
                break;
        }
        return obj;
    }

    /**
     * Stores the target and selector unchecked; making their types agree is left to the creator.
     */
    public /* synthetic */ RoomTargetFunction1(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }
}
