/*
 * Lets one Function0 type stand for four no-argument actions on a GuildDetailsActivity. The
 * selector picks which static GuildDetailsActivity method to call, and the stored activity is
 * always that method's only argument.
 */
package com.calmedor.live.modules.guild.ui.activity;

import kotlin.jvm.functions.Function0;

public final class GuildDetailsCallback implements Function0 {
    public final int selector;
    public final GuildDetailsActivity activity;

    public GuildDetailsCallback(GuildDetailsActivity guildDetailsActivity, int i) {
        this.selector = i;
        this.activity = guildDetailsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return GuildDetailsActivity.headerView$lambda$5$lambda$1(this.activity);
            case 1:
                return GuildDetailsActivity.headerView$lambda$5$lambda$4(this.activity);
            case 2:
                return GuildDetailsActivity.headerView$lambda$3$lambda$2(this.activity);
            // Selector 3 and every other unlisted value land here.
            default:
                return GuildDetailsActivity.headerView$lambda$5$lambda$4$lambda$3(this.activity);
        }
    }
}
