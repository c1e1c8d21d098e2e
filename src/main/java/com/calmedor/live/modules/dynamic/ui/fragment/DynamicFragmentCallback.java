/*
 * Routes one Function1 slot of DynamicListFragment. Selector 0 treats the argument as a search
 * String and calls onSearch. Any other selector treats it as a PageRefreshLayout and reloads data.
 */
package com.calmedor.live.modules.dynamic.ui.fragment;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class DynamicFragmentCallback implements Function1 {
    public final int id;
    public final DynamicListFragment fragment;

    public DynamicFragmentCallback(DynamicListFragment dynamicListFragment, int i) {
        this.id = i;
        this.fragment = dynamicListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-zero value means refresh, so 1, 2 and -1 all reach onRefreshData.
        if (this.id != 0) {
            return DynamicListFragment.onRefreshData(this.fragment, (PageRefreshLayout) obj);
        }
        return DynamicListFragment.onSearch(this.fragment, (String) obj);
    }
}
