/*
 * Turns a GuildDataFragment and a fixed selector into one Kotlin Function2, so a single class can
 * stand in for both of that fragment's list lambdas.
 */
package com.calmedor.live.modules.guild.ui.fragment;

import kotlin.jvm.functions.Function2;

/** Routes the two-argument list callbacks of {@link GuildDataFragment} by {@link #type}. */
public final class GuildListDispatcher implements Function2 {
    public final int type;

    public final GuildDataFragment fragment;

    public GuildListDispatcher(GuildDataFragment guildDataFragment, int i) {
        this.type = i;
        this.fragment = guildDataFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return GuildDataFragment.onItemClick(this.fragment, (com.drake.brv.BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            // Any type other than 0 lands here, so obj must be a BindingAdapter and obj2 a
            // RecyclerView, or the casts throw ClassCastException.
            default:
                return GuildDataFragment.setupList(this.fragment, (com.drake.brv.BindingAdapter) obj, (androidx.recyclerview.widget.RecyclerView) obj2);
        }
    }
}
