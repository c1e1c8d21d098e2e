/*
 * Adapts one-argument callbacks to a GuildDetailsActivity. invoke() casts its argument to the type
 * the chosen static method needs and passes the stored activity first.
 */
package com.calmedor.live.modules.guild.ui.activity;

import kotlin.jvm.functions.Function1;
import guild.model.GuildApplication;

public final class GuildDetailsConsumer implements Function1 {
    public final int selector;
    public final GuildDetailsActivity activity;

    public GuildDetailsConsumer(GuildDetailsActivity guildDetailsActivity, int i) {
        this.selector = i;
        this.activity = guildDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return GuildDetailsActivity.headerView$lambda$5$lambda$1$lambda$0(this.activity, (GuildApplication) obj);
            // Any selector other than 0 casts the argument to String, so passing a
            // GuildApplication here throws ClassCastException.
            default:
                return GuildDetailsActivity.headerView$lambda$3$lambda$2$lambda$0(this.activity, (String) obj);
        }
    }
}
