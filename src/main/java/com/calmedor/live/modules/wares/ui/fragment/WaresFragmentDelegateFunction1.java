/*
 * Routes two one-argument WaresFragment setup callbacks through a single Function1: id 0 receives
 * the PageRefreshLayout, any other id a BannerData.BuyableWares item, and both also get the stored
 * fragment.
 */
package com.calmedor.live.modules.wares.ui.fragment;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class WaresFragmentDelegateFunction1 implements Function1 {
    public final int id;
    public final WaresFragment fragment;

    public WaresFragmentDelegateFunction1(WaresFragment waresFragment, int i) {
        this.id = i;
        this.fragment = waresFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return WaresFragment.onRecycleSetup$lambda$0(this.fragment, (PageRefreshLayout) obj);
            default:
                return WaresFragment.onRecycleSetup$lambda$7(this.fragment, (BannerData.BuyableWares) obj);
        }
    }
}
