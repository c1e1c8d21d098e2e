/*
 * Adapts two MusicDeleteDialog list hooks to a single two-argument Kotlin function, chosen by the
 * selector fixed at construction. Selector 0 takes a view holder and a boxed position for
 * onDeleteClicked. Every other value takes a BindingAdapter and its RecyclerView for
 * setupMusicList.
 */
package com.calmedor.live.modules.room.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

/**
 * MusicDeleteDialog 的列表回调，按 selector 分派。
 * 参数：(BindingViewHolder, Integer)（删除项点击处理）
 * / (BindingAdapter, RecyclerView)（RecyclerView 初始化配置）
 */
public final class RoomHostBinder implements Function2 {
    public final MusicDeleteDialog target;
    public final int selector;

    public RoomHostBinder(MusicDeleteDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (selector) {
            // The Integer position is unboxed here, so a null second argument throws
            // NullPointerException, and a swapped argument pair throws ClassCastException.
            case 0:
                // 删除项点击处理
                return MusicDeleteDialog.onDeleteClicked(this.target, (BindingAdapter.BindingViewHolder) obj1, ((Integer) obj2).intValue());
            default:
                // RecyclerView 初始化配置
                return MusicDeleteDialog.setupMusicList(this.target, (BindingAdapter) obj1, (RecyclerView) obj2);
        }
    }
}
