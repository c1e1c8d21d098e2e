/*
 * Adapts two RoomThemeDialog list hooks to a single two-argument Kotlin function, chosen by the
 * selector fixed at construction. Selector 0 takes a view holder and a boxed position for
 * onDeleteClicked. Every other value takes a BindingAdapter and its RecyclerView for
 * setupRecyclerAdapter.
 */
package com.calmedor.live.modules.room.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

/**
 * RoomThemeDialog 的列表回调，按 selector 分派。
 * 参数：
 * - (BindingViewHolder, Integer)（点击处理）
 * - (BindingAdapter, RecyclerView)（RecyclerView 初始化配置）
 */
public final class RoomListBinder implements Function2 {
    public final RoomThemeDialog target;
    public final int selector;

    public RoomListBinder(RoomThemeDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // 第一参：BindingViewHolder 或 BindingAdapter；第二参：Integer 或 RecyclerView
        switch (selector) {
            case 0:
                // A null position throws NullPointerException on unboxing, and swapping the two
                // argument pairs throws ClassCastException.
                return RoomThemeDialog.onDeleteClicked(this.target, (BindingAdapter.BindingViewHolder) obj1, ((Integer) obj2).intValue());
            default:
                return RoomThemeDialog.setupRecyclerAdapter(this.target, (BindingAdapter) obj1, (RecyclerView) obj2);
        }
    }
}
