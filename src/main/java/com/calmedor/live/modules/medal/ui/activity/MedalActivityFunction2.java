/*
 * Wraps two MedalActivity static handlers as a two-argument Kotlin function. caseIndex 0 passes a
 * view holder and position to openDescOnClick; any other value passes an adapter and RecyclerView
 * to setupMedalList.
 */
package com.calmedor.live.modules.medal.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class MedalActivityFunction2 implements Function2 {
    public final MedalActivity activity;
    public final int caseIndex;

    public MedalActivityFunction2(MedalActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                // p2 is unboxed from Integer, so a null position throws NullPointerException.
                return MedalActivity.openDescOnClick(this.activity, (BindingAdapter.BindingViewHolder) p1, ((Integer) p2).intValue());
            default:
                return MedalActivity.setupMedalList(this.activity, (BindingAdapter) p1, (RecyclerView) p2);
        }
    }
}
