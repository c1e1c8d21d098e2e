/*
 * Adapts LivePreviewFragment's two list setup routines to a two-argument callback over a
 * BindingAdapter and a RecyclerView. Selector 0 picks setupPrimaryList and any other value picks
 * setupSecondaryList.
 */
package com.calmedor.live.modules.live.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class RecyclerViewFunction2 implements Function2 {
    /**
     * It is set once in the constructor and never changed, so one instance always routes to the
     * same list routine.
     */
    public final int selector;
    public final LivePreviewFragment owner;

    public RecyclerViewFunction2(LivePreviewFragment previewFragment, int i) {
        this.selector = i;
        this.owner = previewFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1, Object p2) {
        Object result;
        switch (this.selector) {
            case 0:
                result = LivePreviewFragment.setupPrimaryList(this.owner, (BindingAdapter) p1, (RecyclerView) p2);
                break;
            default:
                result = LivePreviewFragment.setupSecondaryList(this.owner, (BindingAdapter) p1, (RecyclerView) p2);
                break;
        }
        return result;
    }
}
