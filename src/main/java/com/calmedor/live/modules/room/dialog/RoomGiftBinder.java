/*
 * Adapts two UserCardMoreDialog list hooks to a single two-argument Kotlin function, chosen by the
 * selector fixed at construction. Selector 0 takes a BindingAdapter and its RecyclerView for
 * setupRecycler. Every other value takes a view holder and a boxed position for onModelClick.
 */
package com.calmedor.live.modules.room.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

/**
 * UserCardMoreDialog 的列表回调，按 selector 分派。
 * 参数：(BindingAdapter, RecyclerView)（RecyclerView 初始化配置）
 * / (BindingViewHolder, Integer)（列表项点击处理）
 */
public final class RoomGiftBinder implements Function2 {
    public final UserCardMoreDialog target;
    public final int selector;

    public RoomGiftBinder(UserCardMoreDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (selector) {
            case 0:
                // RecyclerView 初始化配置
                return UserCardMoreDialog.setupRecycler(this.target, (BindingAdapter) obj1, (RecyclerView) obj2);
            // Any selector other than 0 reaches this branch, so the arguments must be a view
            // holder and an Integer; a null position throws NullPointerException on unboxing.
            default:
                // 列表项点击处理
                return UserCardMoreDialog.onModelClick(this.target, (BindingAdapter.BindingViewHolder) obj1, ((Integer) obj2).intValue());
        }
    }
}
