/*
 * Implements a Kotlin one-argument function whose behavior is fixed at construction by caseId.
 * invoke casts its argument to the type that the chosen target expects and returns that target's
 * result unchanged. The targets span reference checks, request parameter setup, header and amount
 * formatting, list item binding, search highlighting and balance event posting across the agent,
 * anchor and common screens.
 */
package com.calmedor.live.app;

import com.calmedor.live.modules.agent.dialog.OrderDetailsDialog;
import com.calmedor.live.modules.agent.dialog.AgentStaffManageDialog;
import com.calmedor.live.modules.agent.ui.activity.AgentActivity;
import com.calmedor.live.modules.agent.ui.activity.AgentContactActivity;
import com.calmedor.live.modules.agent.ui.activity.AgentIncomeRecordActivity;
import com.calmedor.live.modules.agent.ui.activity.AgentSearchUserActivity;
import com.calmedor.live.modules.agent.ui.activity.AgentSettingActivity;
import com.calmedor.live.modules.agent.ui.activity.TokenMerchantLoadTask;
import com.calmedor.live.modules.agent.ui.activity.AgentSettingLoadTask;
import com.calmedor.live.modules.agent.ui.activity.ProxySettingsActivity;
import com.calmedor.live.modules.agent.ui.activity.TokenMerchantActivity;
import com.calmedor.live.modules.anchor.ui.activity.AnchorBillActivity;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import com.drake.net.request.BodyRequest;

// Dispatches to one of several callbacks, chosen by caseId.
public final class DispatchFunction implements Function1 {
    /**
     * Final, so the chosen case cannot change after construction; values 0 to 28 select a specific
     * target and anything else falls to the default.
     */
    public final int caseId;

    public DispatchFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        Object applyChatChannel;
        // A wrong argument type for the chosen case surfaces as a ClassCastException from the cast
        // here, before the target is called.
        switch (caseId) {
            case 0: applyChatChannel = ActivityLifecycleTracker.isReferenceCleared((WeakReference) obj); break;
            // Cases 1, 2, 10, 14, 15, 20 and 23 all take a BodyRequest and pass it to a request
            // setup routine.
            case 1: applyChatChannel = com.calmedor.live.app.api.PreloadHomeCarouselCoroutine.applyChatChannel((BodyRequest) obj); break;
            case 2: applyChatChannel = com.calmedor.live.app.api.HomeCarouselPreload.preload((BodyRequest) obj); break;
            // Cases 3 and 4 feed RequestHeaderUtils: the argument must be a Kotlin Pair or a boxed
            // Byte respectively, so passing an Integer to case 4 fails the cast.
            case 3: applyChatChannel = com.calmedor.live.base.utils.RequestHeaderUtils.formatParamPair((Pair) obj); break;
            case 4: applyChatChannel = com.calmedor.live.base.utils.RequestHeaderUtils.formatHexByte((Byte) obj); break;
            // Case 5 expects a String; a null argument passes the cast and reaches
            // createFormatterFor as null.
            case 5: applyChatChannel = com.calmedor.live.base.utils.AmountFormatter.createFormatterFor((String) obj); break;
            // Cases 6 to 9, 11 to 13, 18, 19, 21, 22, 24, 26, 28 and the default all take a
            // BindingViewHolder and run a list item binder.
            case 6: applyChatChannel = com.calmedor.live.common.dialog.ShareDialog.bindItem((com.drake.brv.BindingAdapter.BindingViewHolder) obj); break;
            case 7: applyChatChannel = AgentStaffManageDialog.bindStaffItem((com.drake.brv.BindingAdapter.BindingViewHolder) obj); break;
            case 8: applyChatChannel = OrderDetailsDialog.bindOrderDetailItem((com.drake.brv.BindingAdapter.BindingViewHolder) obj); break;
            case 9: applyChatChannel = AgentActivity.bindPayMethodItem((com.drake.brv.BindingAdapter.BindingViewHolder) obj); break;
            case 10: applyChatChannel = com.calmedor.live.modules.agent.ui.activity.FetchAgentInfoCoroutine.addAgentTypeParam((BodyRequest) obj); break;
            case 11: applyChatChannel = AgentContactActivity.bindContactItem((com.drake.brv.BindingAdapter.BindingViewHolder) obj); break;
            case 12: applyChatChannel = AgentContactActivity.bindPayChannel((com.drake.brv.BindingAdapter.BindingViewHolder) obj); break;
            case 13: applyChatChannel = AgentIncomeRecordActivity.bindRecordItem((com.drake.brv.BindingAdapter.BindingViewHolder) obj); break;
            case 14: applyChatChannel = com.calmedor.live.modules.agent.ui.activity.SellerInfoLoader.configureAgentType((BodyRequest) obj); break;
            case 15: applyChatChannel = com.calmedor.live.modules.agent.ui.activity.IncomeRecordLoader.putIncomeAgentType((BodyRequest) obj); break;
            // Cases 16 and 17 both take a regex MatchResult and return a highlight span.
            case 16: applyChatChannel = AgentSearchUserActivity.createHighlightSpanCopy((MatchResult) obj); break;
            case 17: applyChatChannel = AgentSearchUserActivity.createHighlightSpan((MatchResult) obj); break;
            case 18: applyChatChannel = AgentSettingActivity.bindPayMethodItem((com.drake.brv.BindingAdapter.BindingViewHolder) obj); break;
            case 19: applyChatChannel = AgentSettingActivity.bindAgentStaffItem((com.drake.brv.BindingAdapter.BindingViewHolder) obj); break;
            case 20: applyChatChannel = AgentSettingLoadTask.addSubAgentParam((BodyRequest) obj); break;
            case 21: applyChatChannel = ProxySettingsActivity.bindStaffItem((com.drake.brv.BindingAdapter.BindingViewHolder) obj); break;
            case 22: applyChatChannel = TokenMerchantActivity.bindPaymentMethodItem((com.drake.brv.BindingAdapter.BindingViewHolder) obj); break;
            case 23: applyChatChannel = TokenMerchantLoadTask.addMerchantTypeParam((BodyRequest) obj); break;
            case 24: applyChatChannel = com.calmedor.live.modules.agent.ui.fragment.AgentUserListFragment.bindAgentUserItem((com.drake.brv.BindingAdapter.BindingViewHolder) obj); break;
            // Cases 25 and 27 take a boxed Double, so an Integer or Float argument fails the cast.
            case 25: applyChatChannel = com.calmedor.live.modules.agent.ui.fragment.AgentUserListFragment.postBalanceEvent((Double) obj); break;
            case 26: applyChatChannel = com.calmedor.live.modules.agent.ui.fragment.AgentUserFragment.bindAgentItem((com.drake.brv.BindingAdapter.BindingViewHolder) obj); break;
            case 27: applyChatChannel = com.calmedor.live.modules.agent.ui.fragment.AgentUserFragment.postDiamondBalance((Double) obj); break;
            case 28: applyChatChannel = com.calmedor.live.modules.agent.ui.fragment.AgentWithdrawLogFragment.bindItem((com.drake.brv.BindingAdapter.BindingViewHolder) obj); break;
            // The default covers 29 and above as well as any negative caseId, so an out-of-range
            // id runs bindBillItem and still needs a BindingViewHolder.
            default: applyChatChannel = AnchorBillActivity.bindBillItem((com.drake.brv.BindingAdapter.BindingViewHolder) obj); break;
        }
        // Returned as a plain Object; callers cast it to whatever the chosen target produces.
        return applyChatChannel;
    }
}
