/*
 * Adapts two static handlers of MonthlyCommissionFragment to Kotlin's one-argument function type,
 * so one class serves as both the refresh callback and the month-selection callback. The stored
 * index picks which handler receives the argument.
 */
package com.calmedor.live.modules.anchor.ui.fragment;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

// Shared one-argument callback for MonthlyCommissionFragment; index selects the target.
public final class AnchorRouteFunc1A implements Function1 {
    public final int index;
    public final MonthlyCommissionFragment fragment;

    public AnchorRouteFunc1A(MonthlyCommissionFragment monthlyCommissionFragment, int index) {
        this.index = index;
        this.fragment = monthlyCommissionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any nonzero index, such as 1 or 7, goes to the month handler and casts the argument to
        // String. Only 0 casts it to PageRefreshLayout for the refresh handler.
        if (this.index != 0) {
            return MonthlyCommissionFragment.onMonthSelected(this.fragment, (String) obj);
        }
        return MonthlyCommissionFragment.onRefreshData(this.fragment, (PageRefreshLayout) obj);
    }
}
