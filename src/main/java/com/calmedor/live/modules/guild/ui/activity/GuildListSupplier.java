/*
 * Supplies three no-argument actions for a GuildListActivity, each a static GuildListActivity
 * method that receives the stored activity.
 */
package com.calmedor.live.modules.guild.ui.activity;

import kotlin.jvm.functions.Function0;

public final class GuildListSupplier implements Function0 {
    public final int selector;
    public final GuildListActivity activity;

    public GuildListSupplier(GuildListActivity guildListActivity, int i) {
        this.selector = i;
        this.activity = guildListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return GuildListActivity.headerView$lambda$2$lambda$0(this.activity);
            case 1:
                return GuildListActivity.headerView$lambda$2$lambda$1(this.activity);
            // Selector 2 and every value other than 0 and 1 end up here.
            default:
                return GuildListActivity.headerView$lambda$5$lambda$4(this.activity);
        }
    }
}
