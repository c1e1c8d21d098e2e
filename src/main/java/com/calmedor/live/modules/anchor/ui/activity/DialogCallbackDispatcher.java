/*
 * Packs one of nine static callbacks into a single Function1 object that holds an id and up to
 * four captured values. When invoke runs, the id picks the callback, the captured values are cast
 * to the types that callback takes, and the invoke argument is passed last. Depending on the id,
 * that argument is a ConfirmDialog2, a BodyRequest, a BaseBottomSheetDialog or a Bitmap. The
 * callback's return value becomes invoke's result.
 */
package com.calmedor.live.modules.anchor.ui.activity;

import android.graphics.Bitmap;

import banner.BannerContent;
import app.comment.DraftHolder;
import app.gift.GoodsLists;
import app.user2.UserProfile;
import com.drake.net.request.BodyRequest;
import walletdata.WithdrawConfig;
import withdraw.WithdrawOption;
import withdraw.WithdrawState;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.common.dialog.ConfirmDialog2;
import com.calmedor.live.dialog.BaseBottomSheetDialog;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicDraftActivity;
import com.calmedor.live.modules.gift.dialog.CreateRedPacketCoroutine;
import com.calmedor.live.modules.gift.dialog.GiftRedEnvelopeDialog;
import com.calmedor.live.modules.live.dialog.ActivityClickListener;
import com.calmedor.live.modules.live.dialog.GiftSendCoroutine;
import com.calmedor.live.modules.live.model.GiveGiftModel;
import com.calmedor.live.modules.live.model.RoomModel;
import com.calmedor.live.modules.live.utils.OpenRoomResponseHandler;
import com.calmedor.live.modules.wallet.ui.fragment.WalletWithdrawalFragment;
import com.calmedor.live.widget.SeeLuckyGiftAnimationPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Routes invoke() to the callback selected by {@code id}, passing the four captured values. */
public final class DialogCallbackDispatcher implements Function1 {
    /**
     * Chosen once at construction and never changed, so every call on one instance reaches the
     * same callback.
     */
    public final int id;
    /**
     * The four captured slots have no fixed type; for id 0, first must be a LiveAdminActivity and
     * fourth a BindingViewHolder, while for id 6 all four are Strings. Casting happens only inside
     * invoke, so a wrong pairing throws ClassCastException at call time, not when the object is
     * built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DialogCallbackDispatcher(int id, Object first, Object second, Object third, Object fourth) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        // The order of the tests decides the routing: id 7 is checked before the i != 6 test, so 7
        // reaches the withdrawal handler, 6 reaches buildOpenRoomParams, and every unlisted value,
        // such as 8 or -1, reaches the lucky-gift player.
        int i = this.id;
        if (i == 0) {
            return LiveAdminActivity.onRemoveAdminConfirmed((LiveAdminActivity) this.first, (UserProfile) this.second, (BindingAdapter) this.third, (BindingAdapter.BindingViewHolder) this.fourth, (ConfirmDialog2) obj);
        }
        if (i == 1) {
            return LiveBlacklistActivity.onRemoveBlacklistConfirmed((LiveBlacklistActivity) this.first, (String) this.second, (BindingAdapter) this.third, (BindingAdapter.BindingViewHolder) this.fourth, (ConfirmDialog2) obj);
        }
        if (i == 2) {
            return DynamicDraftActivity.onDeleteDraftConfirmed((DynamicDraftActivity) this.first, (DraftHolder.DraftData) this.second, (BindingAdapter) this.third, (BindingAdapter.BindingViewHolder) this.fourth, (ConfirmDialog2) obj);
        }
        if (i == 3) {
            // Ids 3 and 4 receive a BodyRequest instead of a dialog, so here the object serves as
            // a request-building function rather than a confirm callback; third is unboxed from
            // Integer.
            return CreateRedPacketCoroutine.addRedPacketParams((GiftRedEnvelopeDialog) this.first, (GoodsLists.GoodsItem) this.second, (Integer) this.third, (String) this.fourth, (BodyRequest) obj);
        }
        if (i == 4) {
            return GiftSendCoroutine.buildGiftParams((RoomModel) this.first, (GiveGiftModel) this.second, (BannerContent) this.third, (String) this.fourth, (BodyRequest) obj);
        }
        if (i == 5) {
            return ActivityClickListener.confirmCancelAdmin((ActivityClickListener) this.first, (UserProfile) this.second, (BindingAdapter) this.third, (BindingAdapter.BindingViewHolder) this.fourth, (ConfirmDialog2) obj);
        }
        if (i == 7) {
            return WalletWithdrawalFragment.onWithdrawConfirmed((WalletWithdrawalFragment) this.first, (WithdrawState) this.second, (WithdrawConfig.Account) this.third, (WithdrawOption) this.fourth, (BaseBottomSheetDialog) obj);
        }
        if (i != 6) {
            // Here the invoke argument is a Bitmap, and fourth is a Function0 handed on to the
            // player untouched.
            return SeeLuckyGiftAnimationPlayer.playAfterAvatarLoad((SeeLuckyGiftAnimationPlayer) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, (Bitmap) obj);
        }
        // Id 6 alone lands here; all four captured values must be Strings.
        return OpenRoomResponseHandler.buildOpenRoomParams((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (BodyRequest) obj);
    }
}
