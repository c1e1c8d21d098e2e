/*
 * Wraps a GuildApplyListFragment and a fixed selector as a Kotlin Function2. One class then serves
 * as the apply list's setup step and as its row, agree and reject handlers.
 */
package com.calmedor.live.modules.guild.ui.fragment;

import kotlin.jvm.functions.Function2;

/** Routes the two-argument list callbacks of {@link GuildApplyListFragment} by {@link #type}. */
public final class GuildRefreshDispatcher implements Function2 {
    public final int type;

    public final GuildApplyListFragment fragment;

    public GuildRefreshDispatcher(GuildApplyListFragment guildApplyListFragment, int i) {
        this.type = i;
        this.fragment = guildApplyListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The selector is final, so each instance always calls the same static method. Every value
        // above 2, and every negative value, reaches onRejectClick.
        switch (this.type) {
            case 0:
                return GuildApplyListFragment.setupApplyList(this.fragment, (com.drake.brv.BindingAdapter) obj, (androidx.recyclerview.widget.RecyclerView) obj2);
            case 1:
                // obj2 is unboxed from Integer, so a null position throws NullPointerException
                // before the handler runs; the same holds for the two branches below.
                return GuildApplyListFragment.onItemClick(this.fragment, (com.drake.brv.BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            case 2:
                return GuildApplyListFragment.onAgreeClick(this.fragment, (com.drake.brv.BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                return GuildApplyListFragment.onRejectClick(this.fragment, (com.drake.brv.BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
    }
}
