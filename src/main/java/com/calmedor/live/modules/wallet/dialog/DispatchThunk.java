/*
 * Lets one Function0 stand for many zero-argument callbacks from unrelated screens and helpers.
 * The integer branch given at construction picks the callback. The creator passes the object that
 * callback needs together with the branch code. invoke casts that object to the type the branch
 * expects, forwards it to one static method and returns that method's result.
 */
package com.calmedor.live.modules.wallet.dialog;

import app.model.LoginModel;

import com.calmedor.live.modules.live.widget.broadcast.SeePlatformBroadcastQueueLayout;
import com.calmedor.live.modules.wallet.ui.activity.SetPayPwdActivity;
import com.calmedor.live.modules.wallet.ui.fragment.WithdrawalFragment;
import com.calmedor.live.modules.wares.ui.activity.GiveFriendActivity;
import com.calmedor.live.utils.ImManager;

import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

import api.GroupInfoApiCall;

public final class DispatchThunk implements Function0 {
    /**
     * Declared as Object because its real type depends on branch.
     */
    public final Object target;
    public final int branch;

    public DispatchThunk(Object obj, int i2) {
        branch = i2;
        target = obj;
    }

    @Override
    public final Object invoke() {
        // The target must match its branch's type; for example, branch 1 needs a WalletDialog. A
        // mismatch throws ClassCastException only when invoke runs, not when the object is built.
        switch (branch) {
            case 0:
                return RechargeDialog.runCreateOrder((RechargeDialog) target);
            case 1:
                return WalletDialog.onSubmitClicked((WalletDialog) target);
            case 2:
                return TimeFilterDialog.cancelDialog((TimeFilterDialog) target);
            case 3:
                return SetPayPwdActivity.closeActivity((SetPayPwdActivity) target);
            case 4:
                return WithdrawalFragment.onEditClick((WithdrawalFragment) target);
            case 5:
                return GiveFriendActivity.closeActivity((GiveFriendActivity) target);
            case 6:
                return ImManager.handleLogin((LoginModel) target);
            case 7:
                return com.calmedor.live.widget.LiveWidget.onTaskFinished((com.calmedor.live.widget.LiveWidget) target);
            case 8:
                return AbstractLongTimeSource.pOkcZY((AbstractLongTimeSource) target);
            case 9:
                return SeePlatformBroadcastQueueLayout.onQueueUpdated((SeePlatformBroadcastQueueLayout) target);
            // Any branch outside 0 to 9, including a negative one, lands here and treats the
            // target as a GroupInfoApiCall.
            default:
                return GroupInfoApiCall.fetch((GroupInfoApiCall) target);
        }
    }
}
