/*
 * Adapts two NobleDetailFragment list hooks to a single two-argument Kotlin function, with the
 * selector given at construction picking the hook. Selector 0 reads the arguments as a
 * BindingAdapter and its RecyclerView and passes them to setupItemList. Any other value reads them
 * as a view holder and an item position and passes them to handleItemClick.
 */
package com.calmedor.live.modules.noble.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

/**
 * NobleDetailFragment 的列表回调，按 selector 分派。
 * 参数：(BindingAdapter, RecyclerView) 或 (BindingViewHolder, Integer)
 */
public final class NobleFragmentLambda implements Function2 {
    public final NobleDetailFragment fragment;
    public final int selector;

    public NobleFragmentLambda(NobleDetailFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        BindingAdapter adapter = null;
        RecyclerView recyclerView = null;
        BindingAdapter.BindingViewHolder holder = null;
        int position = 0;
        switch (selector) {
            case 0:
                adapter = (BindingAdapter) obj1;
                recyclerView = (RecyclerView) obj2;
                return NobleDetailFragment.setupItemList(this.fragment, adapter, recyclerView);
            default:
                holder = (BindingAdapter.BindingViewHolder) obj1;
                // The casts throw ClassCastException if the caller sends the other argument pair,
                // and a null position throws NullPointerException when it is unboxed.
                position = ((Integer) obj2).intValue();
                return NobleDetailFragment.handleItemClick(this.fragment, holder, position);
        }
    }
}
