/*
 * Routes one-argument callbacks into AnchorSalaryFragment's static handlers, which cover level
 * lists, income, current and next level, paged data, countdown text, item binding and refresh.
 * Each instance holds the fragment and a fixed index. invoke casts its argument to the type the
 * selected handler expects and passes the fragment along with it.
 */
package com.calmedor.live.modules.anchor.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import app.live.model.AnchorSalaryLevel;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared one-argument callback for AnchorSalaryFragment; index selects the target.
public final class AnchorRouteFunc1C implements Function1 {
    public final int index;
    public final AnchorSalaryFragment fragment;

    public AnchorRouteFunc1C(AnchorSalaryFragment anchorSalaryFragment, int index) {
        this.index = index;
        this.fragment = anchorSalaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 6 each cast to a different type, so the caller must pair an index with the
        // matching argument: index 1 expects an Integer and index 5 a String. Any index above 6 is
        // treated as a refresh and needs a PageRefreshLayout. A mismatch throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return AnchorSalaryFragment.updateLevelModels(this.fragment, (List) obj);
            case 1:
                return AnchorSalaryFragment.onCurrentIncomeChanged(this.fragment, (Integer) obj);
            case 2:
                return AnchorSalaryFragment.updateCurrentLevel(this.fragment, (AnchorSalaryLevel) obj);
            case 3:
                return AnchorSalaryFragment.updateNextLevel(this.fragment, (AnchorSalaryLevel) obj);
            case 4:
                return AnchorSalaryFragment.addPageData(this.fragment, (List) obj);
            case 5:
                return AnchorSalaryFragment.updateCountdownText(this.fragment, (String) obj);
            case 6:
                return AnchorSalaryFragment.bindLevelItem(this.fragment, (BindingAdapter.BindingViewHolder) obj);
            default:
                return AnchorSalaryFragment.refreshData(this.fragment, (PageRefreshLayout) obj);
        }
    }
}
