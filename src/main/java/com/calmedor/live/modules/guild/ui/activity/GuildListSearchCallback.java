/*
 * Holds one guild row's data, its adapter and its view holder, so a row action can run later with
 * no arguments. Selector 0 sends the three values to GuildListActivity and any other selector
 * sends them to GuildSearchActivity.
 */
package com.calmedor.live.modules.guild.ui.activity;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function0;
import guild.model.GuildInfo;

public final class GuildListSearchCallback implements Function0 {
    public final int selector;
    public final GuildInfo first;
    public final BindingAdapter second;
    public final BindingAdapter.BindingViewHolder third;

    public GuildListSearchCallback(GuildInfo guildInfo, BindingAdapter bindingAdapter, BindingAdapter.BindingViewHolder bindingHolder, int i) {
        this.selector = i;
        this.first = guildInfo;
        this.second = bindingAdapter;
        this.third = bindingHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return GuildListActivity.bindGuildItem$lambda$9$lambda$7$lambda$6(this.first, this.second, this.third);
            // The three fields reach the callee in the same order the constructor takes them.
            default:
                return GuildSearchActivity.bindGuildItem$lambda$13$lambda$11$lambda$10(this.first, this.second, this.third);
        }
    }
}
