/*
 * Adapts two RankFragment list hooks to a single two-argument Kotlin function, chosen by the
 * selector fixed at construction. Selector 0 is the item-click path, taking a view holder and a
 * boxed position. Every other value is the list-setup path, taking a BindingAdapter and its
 * RecyclerView.
 */
package com.calmedor.live.modules.rank.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

/**
 * RankFragment 的列表回调，按 selector 分派。
 * 参数：
 * - (BindingViewHolder, Integer)
 * - (BindingAdapter, RecyclerView)
 */
public final class RankFragmentCallback implements Function2 {
    public final RankFragment fragment;
    public final int selector;

    public RankFragmentCallback(RankFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // 第一参：BindingViewHolder 或 BindingAdapter；第二参：Integer 或 RecyclerView
        switch (selector) {
            case 0:
                // A null position throws NullPointerException on unboxing, and swapping the two
                // argument pairs throws ClassCastException.
                return RankFragment.onItemClick(this.fragment, (BindingAdapter.BindingViewHolder) obj1, ((Integer) obj2).intValue());
            default:
                return RankFragment.setupRankList(this.fragment, (BindingAdapter) obj1, (RecyclerView) obj2);
        }
    }
}
