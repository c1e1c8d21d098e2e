/*
 * Adapts several three-argument callbacks to Kotlin's Function3 interface. One class holds a
 * captured object and a case number. invoke passes its three arguments, together with that object,
 * to one of seven static methods. Cases 0 to 3 pass two strings and a BaseBottomSheetDialog to
 * handlers on four activities. Cases 4 to 6 go to CancellableContinuationImpl.pOkcZY,
 * MutexImpl.Eu1O and SemaphoreAndMutexImpl.pOkcZY. The case number and target are fixed at
 * construction, so each index must be paired with a target of the matching type.
 */
package com.calmedor.live.modules.agent.ui.activity;

import com.calmedor.live.modules.wallet.ui.activity.BillHistoryActivity;
import com.calmedor.live.modules.wallet.ui.activity.BillRecordActivity;

import com.calmedor.live.dialog.BaseBottomSheetDialog;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class ActivityDialogLambda3 implements Function3 {
    /**
     * Selects the branch in invoke; any value outside 0 to 5 takes the default
     * SemaphoreAndMutexImpl branch, so 9 behaves exactly like 6.
     */
    public final int caseIndex;
    /**
     * Cast only when invoke runs, so a target of the wrong type fails there with a
     * ClassCastException, not in the constructor.
     */
    public final Object target;


    public ActivityDialogLambda3(Object value, int caseIndex) {
        this.caseIndex = caseIndex;
        target = value;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (caseIndex) {
            case 0:
                return AgentIncomeRecordActivity.onTimeRangeSelected(
                        (AgentIncomeRecordActivity) target,
                        (String) first, (String) second, (BaseBottomSheetDialog) third);

            case 1:
                return TokenMerchantActivity.onTimeFilterConfirmed(
                        (TokenMerchantActivity) target,
                        (String) first, (String) second, (BaseBottomSheetDialog) third);

            case 2:
                return BillHistoryActivity.onTimeRangeSelected(
                        (BillHistoryActivity) target,
                        (String) first, (String) second, (BaseBottomSheetDialog) third);

            case 3:
                return BillRecordActivity.onTimeRangeSelected(
                        (BillRecordActivity) target,
                        (String) first, (String) second, (BaseBottomSheetDialog) third);

            case 4:
                // Unlike the other cases, target is cast to a Function1 here rather than to an
                // owning class, and second is passed on without a cast.
                return CancellableContinuationImpl.pOkcZY((Function1) target, (Throwable) first, second, (CoroutineContext) third);

            case 5:
                return MutexImpl.Eu1O((MutexImpl) target, (SelectInstance) first, second, third);

            default:
                return SemaphoreAndMutexImpl.pOkcZY(
                        (SemaphoreAndMutexImpl) target,
                        (Throwable) first, (Unit) second, (CoroutineContext) third);
        }
    }
}
