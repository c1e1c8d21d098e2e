/*
 * Packs twelve no-argument callbacks from dialogs, activities, fragments and two widget classes
 * into one Function0 that holds two captured objects. invoke casts first and second to the types
 * the selected case needs, forwards them to a static handler and returns its result. Only the
 * constructor call ties an index to its object types, so a wrong pair fails with
 * ClassCastException when invoked, not when built.
 */
package com.calmedor.live.modules.user.dialog;

import app.ui.binding.ActivityContactsSearchBinding;
import app.ui.binding.BackpackDressBinding;
import app.ui.binding.DialogTimeFilterBinding;
import app.ui.binding.FindFriendBinding;
import app.ui.binding.FindGroupFragmentBinding;
import app.ui.binding.PaymentChannelDialogBinding;
import app.chat.model2.UserInfoModel;

import com.calmedor.live.common.dialog.ConfirmDialog2;
import com.calmedor.live.modules.live.widget.broadcast.SeePlatformBroadcastLayout;
import com.calmedor.live.modules.user.ui.activity.ContactsSearchActivity;
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity;
import com.calmedor.live.modules.user.ui.fragment.GroupSearchFragment;
import com.calmedor.live.modules.user.ui.fragment.RecommendedContactsFragment;
import com.calmedor.live.modules.wallet.dialog.PaymentChannelDialog;
import com.calmedor.live.modules.wallet.dialog.RechargeConfirmListener;
import com.calmedor.live.modules.wallet.dialog.RechargeDialog;
import com.calmedor.live.modules.wallet.dialog.TimeFilterDialog;
import com.calmedor.live.modules.wallet.dialog.TwoButtonDialog;
import com.calmedor.live.modules.wallet.ui.activity.ExchangeActivity;
import com.calmedor.live.modules.wares.dialog.WareDetailDialog;
import com.calmedor.live.widget.AnimationTask;
import com.calmedor.live.widget.AnimationTaskProcessor;

import platform.broadcast.PlatformBroadcastModel;

import kotlin.jvm.functions.Function0;

public final class DispatchingThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    /**
     * Holds the screen or dialog in cases 1, 3, 4, 6, 9 and the default. In cases 0, 2, 5, 7 and 8
     * the owner is in second, and this slot holds a confirm dialog, a binding or a model.
     */
    public final Object first;
    /**
     * In case 10 this is itself a Function0, handed to AnimationTaskProcessor.runTask together
     * with the task from first.
     */
    public final Object second;

    /**
     * Both objects are stored as given, with no null or type check.
     */
    public DispatchingThunk(Object obj, Object obj2, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return DynamicActionDialog.onDeleteConfirmed((ConfirmDialog2) this.first, (DynamicActionDialog) this.second);
            case 1:
                return ContactsSearchActivity.onSearchClick((ContactsSearchActivity) this.first, (ActivityContactsSearchBinding) this.second);
            case 2:
                // Case 2 reads its arguments in reverse: the activity comes from second and the
                // model from first.
                return UserDetailsActivity.onUserInfoAction((UserDetailsActivity) this.second, (UserInfoModel) this.first);
            case 3:
                return RecommendedContactsFragment.onSearchClick((RecommendedContactsFragment) this.first, (FindFriendBinding) this.second);
            case 4:
                return GroupSearchFragment.onSearchClick((GroupSearchFragment) this.first, (FindGroupFragmentBinding) this.second);
            case 5:
                return RechargeConfirmListener.onRechargeConfirmed((ConfirmDialog2) this.first, (RechargeDialog) this.second);
            case 6:
                return PaymentChannelDialog.onPayClick((PaymentChannelDialog) this.first, (PaymentChannelDialogBinding) this.second);
            case 7:
                return TimeFilterDialog.onFilterConfirm((DialogTimeFilterBinding) this.first, (TimeFilterDialog) this.second);
            case 8:
                return ExchangeActivity.onExchangeConfirmed((TwoButtonDialog) this.first, (ExchangeActivity) this.second);
            case 9:
                return WareDetailDialog.onDressClick((WareDetailDialog) this.first, (BackpackDressBinding) this.second);
            case 10:
                return AnimationTaskProcessor.runTask((AnimationTask) this.first, (Function0) this.second);
            // Every index outside 0 to 10, including negatives, lands on the broadcast click
            // handler.
            default:
                return SeePlatformBroadcastLayout.onBroadcastClick((SeePlatformBroadcastLayout) this.first, (PlatformBroadcastModel) this.second);
        }
    }
}
