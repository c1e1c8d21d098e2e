/*
 * Bridges GlobalSearchActivity's history list to two-argument Kotlin callbacks. One instance
 * either sets up the list or handles a history item click, and the argument types differ between
 * the two.
 */
package com.calmedor.live.modules.main.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class GlobalSearchBindingCallback implements Function2 {
    public final int caseIndex;
    public final GlobalSearchActivity activity;

    public GlobalSearchBindingCallback(GlobalSearchActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The caller must pass arguments that match caseIndex. Case 0 expects an adapter and a
        // RecyclerView, and any other case expects a holder and a boxed Integer. Anything else
        // fails with a ClassCastException.
        switch (caseIndex) {
            case 0:
                return GlobalSearchActivity.access$setupHistoryList(activity, (BindingAdapter) arg1, (RecyclerView) arg2);
            default:
                return GlobalSearchActivity.access$onHistoryItemClick(activity, (BindingAdapter.BindingViewHolder) arg1, ((Integer) arg2).intValue());
        }
    }
}
