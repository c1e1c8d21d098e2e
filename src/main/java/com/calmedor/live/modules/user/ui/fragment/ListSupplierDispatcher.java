/*
 * Zero-argument callback that hands a captured List to one of twelve static loader methods and
 * returns that method's result unchanged. The selector fixed at construction picks the loader, and
 * the loaders span the user, wallet and wares modules.
 */
package com.calmedor.live.modules.user.ui.fragment;

import java.util.List;

import com.calmedor.live.modules.wallet.ui.activity.AgentListPageLoader;
import com.calmedor.live.modules.wallet.ui.activity.AgentListTabsLoader;
import com.calmedor.live.modules.wallet.ui.activity.LoadExchangeGoods;
import com.calmedor.live.modules.wallet.ui.activity.LoadGoodsLambda;
import com.calmedor.live.modules.wallet.ui.fragment.WalletLogLoader;
import com.calmedor.live.modules.wallet.ui.fragment.WalletLogLoader2;
import com.calmedor.live.modules.wares.ui.activity.LoadFriendPageCoroutine;
import com.calmedor.live.modules.wares.ui.fragment.LoadPackData;
import com.calmedor.live.modules.wares.ui.fragment.MallWaresPageLoader;

import kotlin.jvm.functions.Function0;

public final class ListSupplierDispatcher implements Function0 {
    // Picks which loader invoke() forwards to.
    public final int selector;
    /**
     * Stored by reference, so each invoke() passes along the list's current contents rather than
     * its state at construction.
     */
    public final List list;

    public ListSupplierDispatcher(List list, int selector) {
        this.selector = selector;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 10 each name one loader, and 11 and any other value go to
        // MallWaresPageLoader. For the same loader, these values are two lower than
        // ListItemBinderDispatcher's; DecorationLoader, for example, is 1 here and 3 there. The
        // gap comes from that class's two extra targets, GroupListLoader and SearchUserCoroutine,
        // which sit at its 0 and 1.
        switch (this.selector) {
            case 0:
                return RecommendGroupLoader.isListEmpty(this.list);
            case 1:
                return DecorationLoader.isListEmpty(this.list);
            case 2:
                return UserDynamicLoader.isEmptyList(this.list);
            case 3:
                return AgentListPageLoader.isListEmpty(this.list);
            case 4:
                return AgentListTabsLoader.isListEmpty(this.list);
            case 5:
                return LoadExchangeGoods.isListEmpty(this.list);
            case 6:
                return LoadGoodsLambda.isListEmpty(this.list);
            case 7:
                return WalletLogLoader2.isListEmpty(this.list);
            case 8:
                return WalletLogLoader.isListEmpty(this.list);
            case 9:
                return LoadFriendPageCoroutine.isListEmpty(this.list);
            case 10:
                return LoadPackData.isListEmpty(this.list);
            default:
                return MallWaresPageLoader.isListEmpty(this.list);
        }
    }
}
