/*
 * Wraps two no-argument actions on a GuildMemberActivity. Selector 0 calls
 * headerView$lambda$4$lambda$1 and any other value calls headerView$lambda$4$lambda$3, each with
 * the stored activity.
 */
package com.calmedor.live.modules.guild.ui.activity;

import kotlin.jvm.functions.Function0;

public final class GuildMemberCallback implements Function0 {
    public final int selector;
    public final GuildMemberActivity activity;

    public GuildMemberCallback(GuildMemberActivity guildMemberActivity, int i) {
        this.selector = i;
        this.activity = guildMemberActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return GuildMemberActivity.headerView$lambda$4$lambda$1(this.activity);
            default:
                return GuildMemberActivity.headerView$lambda$4$lambda$3(this.activity);
        }
    }
}
