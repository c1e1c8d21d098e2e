/*
 * Collects thirty unrelated single-argument handlers behind one Kotlin Function1 class and picks
 * one by an integer fixed at construction. No instance state besides that integer is kept, so
 * every target is a static method that gets only the incoming argument. Most branches cast the
 * argument to a BindingViewHolder for list binding, several cast it to a BodyRequest for request
 * setup, and one casts it to a UserProfile.
 */
package com.calmedor.live.modules.room.ui.fragment;

import com.calmedor.live.modules.room.widget.PiuVoicePkLayout;
import com.calmedor.live.modules.setting.ui.activity.AboutActivity;
import com.calmedor.live.modules.setting.ui.activity.AccountBindActivity;
import com.calmedor.live.modules.setting.ui.activity.BlacklistActivity;
import com.calmedor.live.modules.setting.ui.activity.DestroyAccountActivity;
import com.calmedor.live.modules.setting.ui.activity.PrivacyActivity;
import com.calmedor.live.modules.setting.ui.activity.SettingActivity;
import com.calmedor.live.modules.shortvideo.adapter.RecommendVideoAdapter;
import com.calmedor.live.modules.sms.dialog.CountryCodeDialog;
import com.calmedor.live.modules.sms.dialog.CountryCodeReadCoroutine;
import com.calmedor.live.modules.sms.dialog.CountryCodeWriteCoroutine;
import com.calmedor.live.modules.sms.ui.activity.FetchCountryCodes;
import com.calmedor.live.modules.sms.ui.activity.FetchCountryCodesCoroutine;
import com.calmedor.live.modules.task.ui.activity.TaskRecordActivity;
import com.calmedor.live.modules.task.ui.fragment.TaskCenterFragment;
import com.calmedor.live.modules.user.dialog.CreateGroupCoroutine;
import com.calmedor.live.modules.user.dialog.CreateGroupDialog;
import com.calmedor.live.modules.user.dialog.InviteFriendsDialog;
import com.calmedor.live.modules.user.dialog.LandRegionLoader;
import com.calmedor.live.modules.user.dialog.RedeemCodeRewardDialog;
import com.calmedor.live.modules.user.dialog.LandRegionCoroutine;
import com.calmedor.live.modules.user.dialog.CountrySelectDialog;
import com.calmedor.live.modules.user.dialog.ShareFriendsDialog;
import com.calmedor.live.modules.user.popup.AddFriendPopup;
import com.calmedor.live.modules.user.ui.activity.ContactsSearchActivity;

import kotlin.jvm.functions.Function1;

// 按 mode 分派到各页面不依赖外部实例的单参回调。
public final class RoomFragmentAdapterRouter implements Function1 {
    /**
     * Values 0 through 28 have their own case; every other value, including negatives and anything
     * above 28, falls to the contacts-search handler.
     */
    public final int mode;

    /**
     * Only the mode is stored, so instances for different screens differ solely in this number.
     */
    public RoomFragmentAdapterRouter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast in each case must match what the caller passes; for example mode 11 with a
        // BindingViewHolder argument throws ClassCastException before any handler runs.
        switch (mode) {
            case 0: return RoomRankFragment.bindTopRankItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 1: return PiuVoicePkLayout.bindRightItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 2: return PiuVoicePkLayout.bindLeftItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 3: return AboutActivity.bindItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 4: return AccountBindActivity.bindAccountItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 5: return BlacklistActivity.bindBlacklistItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 6: return DestroyAccountActivity.bindTipItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 7: return PrivacyActivity.bindCellItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 8: return SettingActivity.bindSettingItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 9: return RecommendVideoAdapter.bindItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 10: return CountryCodeDialog.bindItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            // Cases 11 to 14 and 26 to 27 all take a BodyRequest and go to request-setup handlers
            // in the country-code and region screens rather than to list binding.
            case 11: return CountryCodeWriteCoroutine.setWriteCacheMode((com.drake.net.request.BodyRequest) arg);
            case 12: return CountryCodeReadCoroutine.setReadCacheMode((com.drake.net.request.BodyRequest) arg);
            case 13: return FetchCountryCodesCoroutine.enableCacheWrite((com.drake.net.request.BodyRequest) arg);
            case 14: return FetchCountryCodes.applyReadCacheMode((com.drake.net.request.BodyRequest) arg);
            case 15: return TaskRecordActivity.onBindRecordItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 16: return TaskRecordActivity.onBindPrizeItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 17: return TaskCenterFragment.bindTaskPrize((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 18: return TaskCenterFragment.bindSignPrize((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 19: return InviteFriendsDialog.bindSelectedItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            // The only case whose argument is a UserProfile; it returns whatever nicknameOf yields
            // instead of a binding result.
            case 20: return ShareFriendsDialog.nicknameOf((app.user2.UserProfile) arg);
            case 21: return ShareFriendsDialog.bindAvatarItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 22: return CreateGroupDialog.bindSelectedItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            // Takes a BodyRequest like the cache-mode cases but goes to the group-creation request
            // setup.
            case 23: return CreateGroupCoroutine.configureCreateGroupRequest((com.drake.net.request.BodyRequest) arg);
            case 24: return RedeemCodeRewardDialog.bindRewardItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 25: return CountrySelectDialog.bindItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 26: return LandRegionLoader.enableCacheWrite((com.drake.net.request.BodyRequest) arg);
            case 27: return LandRegionCoroutine.applyReadCacheMode((com.drake.net.request.BodyRequest) arg);
            case 28: return AddFriendPopup.invokeOnBindItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            // Reached by 29 and by any value outside 0 to 28, so an unexpected mode still runs a
            // handler here, and throws if the argument is not a BindingViewHolder.
            default: return ContactsSearchActivity.onBindContactItem((com.drake.brv.BindingAdapter.BindingViewHolder) arg);
        }
    }
}
