/*
 * Adapts two EmojiPickerDialog list hooks to a single two-argument Kotlin function, chosen by the
 * selector fixed at construction. Selector 0 takes a BindingAdapter and its RecyclerView for
 * setupEmojiAdapter. Every other value takes a view holder and a boxed position for
 * onEmojiClicked.
 */
package com.calmedor.live.modules.room.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

/**
 * EmojiPickerDialog 的列表回调，按 selector 分派。
 * 参数：(BindingAdapter, RecyclerView)（RecyclerView 初始化配置）
 * / (BindingViewHolder, Integer)（列表项点击处理）
 */
public final class RoomRecyclerBinder implements Function2 {
    public final EmojiPickerDialog target;
    public final int selector;

    public RoomRecyclerBinder(EmojiPickerDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (selector) {
            case 0:
                return EmojiPickerDialog.setupEmojiAdapter(this.target, (BindingAdapter) obj1, (RecyclerView) obj2);
            default:
                // A null position throws NullPointerException on unboxing, and swapping the two
                // argument pairs throws ClassCastException.
                return EmojiPickerDialog.onEmojiClicked(this.target, (BindingAdapter.BindingViewHolder) obj1, ((Integer) obj2).intValue());
        }
    }
}
