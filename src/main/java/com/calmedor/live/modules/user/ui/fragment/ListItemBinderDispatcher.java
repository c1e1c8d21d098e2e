/*
 * Pairs a captured List with a BindingAdapter argument and forwards both to one of fourteen static
 * methods spread over user, wallet and wares loaders. The selector fixed at construction picks the
 * target. Every target receives the same two arguments, so one function type can stand in for any
 * of them, and which one runs depends entirely on the integer the caller passes.
 */
package com.calmedor.live.modules.user.ui.fragment;

import java.util.List;

import com.drake.brv.BindingAdapter;

import com.calmedor.live.modules.wallet.ui.activity.AgentListPageLoader;
import com.calmedor.live.modules.wallet.ui.activity.AgentListTabsLoader;
import com.calmedor.live.modules.wallet.ui.activity.LoadExchangeGoods;
import com.calmedor.live.modules.wallet.ui.activity.LoadGoodsLambda;
import com.calmedor.live.modules.wallet.ui.fragment.WalletLogLoader;
import com.calmedor.live.modules.wallet.ui.fragment.WalletLogLoader2;
import com.calmedor.live.modules.wares.ui.activity.LoadFriendPageCoroutine;
import com.calmedor.live.modules.wares.ui.fragment.LoadPackData;
import com.calmedor.live.modules.wares.ui.fragment.MallWaresPageLoader;

import kotlin.jvm.functions.Function1;

public final class ListItemBinderDispatcher implements Function1 {
    // Picks which loader invoke() forwards to.
    public final int selector;
    /**
     * Kept by reference, so each call hands the loader whatever the list holds at that moment, not
     * a snapshot from construction.
     */
    public final List list;

    public ListItemBinderDispatcher(List list, int selector) {
        this.selector = selector;
        this.list = list;
    }

    @Override
    public final Object invoke(Object arg) {
        // Selectors 0 to 12 each map to one loader, and 13 and every other value go to
        // MallWaresPageLoader. The numbering does not match ListSupplierDispatcher's. For example,
        // RecommendGroupLoader is 2 here but 0 there, so a selector must be chosen for this class
        // specifically.
        switch (this.selector) {
            case 0:
                // An argument that is not a BindingAdapter throws ClassCastException at this cast
                // before any loader runs. The same cast is repeated in every branch.
                return GroupListLoader.hasItemsPredicate(this.list, (BindingAdapter) arg);
            case 1:
                return SearchUserCoroutine.hasItems(this.list, (BindingAdapter) arg);
            case 2:
                return RecommendGroupLoader.hasNonEmptyList(this.list, (BindingAdapter) arg);
            case 3:
                return DecorationLoader.hasNonEmptyList(this.list, (BindingAdapter) arg);
            case 4:
                return UserDynamicLoader.hasItems(this.list, (BindingAdapter) arg);
            case 5:
                return AgentListPageLoader.isListNotEmpty(this.list, (BindingAdapter) arg);
            case 6:
                return AgentListTabsLoader.isListNotEmpty(this.list, (BindingAdapter) arg);
            case 7:
                return LoadExchangeGoods.hasGoodsItems(this.list, (BindingAdapter) arg);
            case 8:
                return LoadGoodsLambda.hasItems(this.list, (BindingAdapter) arg);
            case 9:
                return WalletLogLoader2.isListNotEmpty(this.list, (BindingAdapter) arg);
            case 10:
                return WalletLogLoader.isListNotEmpty(this.list, (BindingAdapter) arg);
            case 11:
                return LoadFriendPageCoroutine.isNotEmptyList(this.list, (BindingAdapter) arg);
            case 12:
                return LoadPackData.isListNotEmpty(this.list, (BindingAdapter) arg);
            default:
                return MallWaresPageLoader.hasItems(this.list, (BindingAdapter) arg);
        }
    }
}
