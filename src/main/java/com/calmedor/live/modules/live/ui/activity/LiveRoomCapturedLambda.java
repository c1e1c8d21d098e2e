package com.calmedor.live.modules.live.ui.activity;

import com.calmedor.live.modules.live.model.LiveModel;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument Kotlin function whose four captured Objects change meaning with kind. For kind 0
 * (sending a comment), the call arguments are the text and the CommentDialog, and the captures are
 * the live id, dynamic id, LiveRoomActivity and LiveModel. For any other kind (handling a
 * withdrawal PIN), the arguments are the password and the PinInputDialog, and the captures are the
 * WithdrawalFragment, payment channel, amount and bottom-sheet dialog.
 */
public final class LiveRoomCapturedLambda implements Function2 {
    public final int kind;
    /**
     * The captures are typed as Object so one class can hold both sets; each case casts them, and
     * a set that does not match the kind throws ClassCastException.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;

    public LiveRoomCapturedLambda(int k, Object first, Object second, Object third, Object fourth) {
        this.kind = k;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFourth = fourth;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                String content = (String) first;
                com.calmedor.live.modules.dynamic.dialog.CommentDialog commentDialog = (com.calmedor.live.modules.dynamic.dialog.CommentDialog) second;
                String liveId = (String) this.capturedFirst;
                String dynamicId = (String) this.capturedSecond;
                LiveRoomActivity self = (LiveRoomActivity) this.capturedThird;
                LiveModel liveData = (LiveModel) this.capturedFourth;
                // The four captured values are passed first, then the two call arguments.
                return LiveRoomActivity.onCommentSend(liveId, dynamicId, self, liveData, content, commentDialog);
            default:
                // Reached for every kind other than 0, so the captures must be the withdrawal set.
                String pwd = (String) first;
                com.calmedor.live.modules.wallet.dialog.PinInputDialog pinInputDialog = (com.calmedor.live.modules.wallet.dialog.PinInputDialog) second;
                com.calmedor.live.modules.wallet.ui.fragment.WithdrawalFragment fragment = (com.calmedor.live.modules.wallet.ui.fragment.WithdrawalFragment) this.capturedFirst;
                ApiModels.PaymentChannel paymentChannel = (ApiModels.PaymentChannel) this.capturedSecond;
                WalletModels.CrystalWithdrawalConfig.Amount amount = (WalletModels.CrystalWithdrawalConfig.Amount) this.capturedThird;
                com.calmedor.live.dialog.BaseBottomSheetDialog baseBottomSheetDialog = (com.calmedor.live.dialog.BaseBottomSheetDialog) this.capturedFourth;
                return com.calmedor.live.modules.wallet.ui.fragment.WithdrawalFragment.onPasswordEntered(fragment, paymentChannel, amount, baseBottomSheetDialog, pwd, pinInputDialog);
        }
    }
}
