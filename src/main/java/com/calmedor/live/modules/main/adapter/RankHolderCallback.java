/*
 * Adapts a Kotlin Function2, which receives a view holder and a position, to one of three instance
 * methods on a captured RankAdapter. Unlike the other callbacks in this package, the targets are
 * called on the adapter object rather than as static helpers, and their results are not forwarded.
 */
package com.calmedor.live.modules.main.adapter;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RankHolderCallback implements Function2 {
    // Index of the adapter callback this instance forwards to.
    public final int selector;
    public final RankAdapter owner;

    public RankHolderCallback(RankAdapter rankAdapter, int selector) {
        this.selector = selector;
        this.owner = rankAdapter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object holder, Object position) {
        // 0 calls onTop1Clicked and 1 calls onTop2Clicked; 2 and every other value call
        // onTop3Clicked.
        switch (this.selector) {
            case 0:
                // The same holder object is passed as both the first and the second argument.
                // position must be a non-null Integer, or the unboxing throws.
                this.owner.onTop1Clicked((BindingAdapter.BindingViewHolder) holder, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
                // Unit.INSTANCE is returned because Function2.invoke must return an Object, and
                // any result of the adapter method is ignored.
                return Unit.INSTANCE;
            case 1:
                this.owner.onTop2Clicked((BindingAdapter.BindingViewHolder) holder, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
                return Unit.INSTANCE;
            default:
                this.owner.onTop3Clicked((BindingAdapter.BindingViewHolder) holder, (BindingAdapter.BindingViewHolder) holder, ((Integer) position).intValue());
                return Unit.INSTANCE;
        }
    }
}
