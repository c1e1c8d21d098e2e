/*
 * Serves two two-argument callbacks on a GuildMemberManageActivity whose argument types differ, so
 * the caller must pair each selector with matching values.
 */
package com.calmedor.live.modules.guild.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class GuildMemberManageConsumer implements Function2 {
    public final int selector;
    public final GuildMemberManageActivity activity;

    public GuildMemberManageConsumer(GuildMemberManageActivity guildMemberManageActivity, int i) {
        this.selector = i;
        this.activity = guildMemberManageActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // Expects a view holder, then an Integer; a null second argument fails when it is
                // unboxed.
                return GuildMemberManageActivity.bindGuildItem$lambda$7$lambda$4(this.activity, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            // Any selector other than 0 expects a BindingAdapter, then a RecyclerView.
            default:
                return GuildMemberManageActivity.initAdapter$lambda$0(this.activity, (BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
