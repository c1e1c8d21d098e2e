/*
 * Routes two-argument callbacks for list setup, item clicks and payload binding in several user
 * and wallet screens, plus some coroutine-context helpers, through one Function2 class keyed by
 * caseIndex. invoke casts both arguments to the types the chosen static method takes and returns
 * that method's result unchanged. The index is the only state, and nothing else is stored per
 * instance. A mismatch between the index and the argument types shows up as ClassCastException
 * when invoke runs, not when the object is built.
 */
package com.calmedor.live.modules.user.dialog;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.model.BadgeItem;
import app.comment.DynamicModel;

import com.calmedor.live.modules.user.ui.activity.GiftWallActivity;
import com.calmedor.live.modules.user.ui.activity.ManageRedeemCodeActivity;
import com.calmedor.live.modules.user.ui.fragment.ContactListFragment;
import com.calmedor.live.modules.user.ui.fragment.UserDecorateFragment;
import com.calmedor.live.modules.user.ui.fragment.UserDynamicFragment;
import com.calmedor.live.modules.user.ui.fragment.UserInfoFragment;
import com.calmedor.live.modules.wallet.dialog.WithdrawConfirmDialog;
import com.calmedor.live.modules.wallet.dialog.WithdrawConfirmDialog2;
import com.calmedor.live.modules.wallet.dialog.WithdrawOrderDetailDialog;
import com.calmedor.live.modules.wallet.ui.activity.AgentListActivity;
import com.calmedor.live.modules.wallet.ui.activity.WalletActivity;
import com.calmedor.live.modules.wallet.ui.fragment.BillRecordFragment;
import com.calmedor.live.modules.wallet.ui.fragment.WalletRecordFragment;

import java.util.List;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class ContextDispatcher implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;

    /**
     * Any int is accepted here; the index is only checked when invoke runs.
     */
    public ContextDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 20 expect an adapter, holder or item first. The setup cases 0, 1, 3, 9, 11,
        // 12, 15 and 16 pair a BindingAdapter with its RecyclerView, the click cases take a boxed
        // Integer second, and cases 19 and 20 take a List.
        int i = this.caseIndex;
        if (i == 0) {
            return RedeemCodeRewardDialog.setupRewardList((BindingAdapter) obj, (RecyclerView) obj2);
        }
        if (i == 1) {
            return GiftWallActivity.setupGiftList((BindingAdapter) obj, (RecyclerView) obj2);
        }
        if (i == 2) {
            return ManageRedeemCodeActivity.onRedeemCodeItemClick((BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
        }
        if (i == 3) {
            return ManageRedeemCodeActivity.setupRedeemCodeList((BindingAdapter) obj, (RecyclerView) obj2);
        }
        if (i == 4) {
            return ContactListFragment.onContactItemClick((BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
        }
        if (i == 5) {
            // Case 5 receives the BadgeItem itself rather than a view holder, together with the
            // Integer.
            return UserDecorateFragment.onBadgeItemClick((BadgeItem) obj, (Integer) obj2);
        }
        if (i == 6) {
            // The arguments are swapped here: the Integer comes from obj2 but is passed first, and
            // the DynamicModel from obj is passed second.
            return UserDynamicFragment.onDynamicItemAction((Integer) obj2, (DynamicModel) obj);
        }
        if (i == 7) {
            return UserDynamicFragment.onDynamicItemClick((BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
        }
        if (i == 8) {
            return UserInfoFragment.onInfoItemClick((BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
        }
        if (i == 9) {
            return UserInfoFragment.setupInfoList((BindingAdapter) obj, (RecyclerView) obj2);
        }
        if (i == 10) {
            return WithdrawOrderDetailDialog.onDetailItemClick((BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
        }
        if (i == 11) {
            return WithdrawOrderDetailDialog.setupDetailList((BindingAdapter) obj, (RecyclerView) obj2);
        }
        if (i == 12) {
            return WithdrawConfirmDialog2.setupConfirmList((BindingAdapter) obj, (RecyclerView) obj2);
        }
        if (i == 13) {
            return WithdrawConfirmDialog2.onConfirmItemClick((BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
        }
        if (i == 14) {
            return WithdrawConfirmDialog.onConfirmItemClick((BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
        }
        if (i == 15) {
            return WithdrawConfirmDialog.setupConfirmList((BindingAdapter) obj, (RecyclerView) obj2);
        }
        if (i == 16) {
            return AgentListActivity.setupAgentList((BindingAdapter) obj, (RecyclerView) obj2);
        }
        if (i == 17) {
            return AgentListActivity.onAgentItemClick((BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
        }
        if (i == 18) {
            return WalletActivity.onWalletItemClick((BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
        }
        if (i == 19) {
            // Cases 19 and 20 forward the holder together with a List of payloads.
            return WalletRecordFragment.onRecordItemPayload((BindingAdapter.BindingViewHolder) obj, (List) obj2);
        }
        if (i == 20) {
            return BillRecordFragment.onBillItemPayload((BindingAdapter.BindingViewHolder) obj, (List) obj2);
        }
        if (i == 21) {
            // Cases 21 to 24 all pass a CoroutineContext.Element second. The first argument is a
            // String, a CoroutineContext, a Boolean and a CoroutineContext respectively.
            return CombinedContext.pOkcZY((String) obj, (CoroutineContext.Element) obj2);
        }
        if (i == 22) {
            return CoroutineContext.DefaultImpls.pOkcZY((CoroutineContext) obj, (CoroutineContext.Element) obj2);
        }
        if (i == 23) {
            return CoroutineContextKt.Eu1O((Boolean) obj, (CoroutineContext.Element) obj2);
        }
        if (i == 24) {
            return CoroutineContextKt.W((CoroutineContext) obj, (CoroutineContext.Element) obj2);
        }
        // Only 25 and 26 reach ConcurrentWeakMap, and both arguments go to it uncast. Every other
        // unmatched index, such as 27 or -1, falls through to SafeCollector with an Integer first
        // argument.
        if (i != 25) {
            if (i != 26) {
                return SafeCollector.pOkcZY((Integer) obj, (CoroutineContext.Element) obj2);
            }
            return ConcurrentWeakMap.yIYzIpA(obj, obj2);
        }
        return ConcurrentWeakMap.Eu1O(obj, obj2);
    }
}
