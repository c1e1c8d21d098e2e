/*
 * Wraps two one-argument GlobalSearchActivity callbacks: page refresh and keyword search. The case
 * index chosen at construction decides how invoke casts its argument.
 */
package com.calmedor.live.modules.main.ui.activity;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

public final class GlobalSearchCallback implements Function1 {
    public final int caseIndex;
    public final GlobalSearchActivity activity;

    public GlobalSearchCallback(GlobalSearchActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // Case 0 needs a PageRefreshLayout, and other indexes need a String keyword.
        switch (caseIndex) {
            case 0:
                return GlobalSearchActivity.access$onPageRefresh(activity, (PageRefreshLayout) arg);
            default:
                return GlobalSearchActivity.access$onSearchKeyword(activity, (String) arg);
        }
    }
}
