/*
 * Routes three one-argument callbacks that need a GuildSearchActivity. The argument is cast to a
 * PageRefreshLayout, a view holder or a BodyRequest depending on the selector, and the activity is
 * passed first.
 */
package com.calmedor.live.modules.guild.ui.activity;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;
import com.drake.net.request.BodyRequest;

public final class GuildSearchConsumer implements Function1 {
    public final int selector;
    public final GuildSearchActivity activity;

    public GuildSearchConsumer(GuildSearchActivity guildSearchActivity, int i) {
        this.selector = i;
        this.activity = guildSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return GuildSearchActivity.binding$lambda$23$lambda$20$lambda$22(this.activity, (PageRefreshLayout) obj);
            case 1:
                return GuildSearchActivity.bindGuildItem$lambda$13(this.activity, (BindingAdapter.BindingViewHolder) obj);
            // Selector 2 and all other unlisted values go to GuildSearchLoader rather than
            // GuildSearchActivity, and expect a BodyRequest.
            default:
                return GuildSearchLoader.loadGuilds$lambda$1(this.activity, (BodyRequest) obj);
        }
    }
}
