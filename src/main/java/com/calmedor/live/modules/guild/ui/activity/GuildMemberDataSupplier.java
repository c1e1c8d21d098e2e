/*
 * Holds two no-argument actions for a GuildMemberDataActivity. Selector 0 calls
 * initView$lambda$9$lambda$1 and any other value calls onRightViewClick$lambda$23, each receiving
 * the stored activity.
 */
package com.calmedor.live.modules.guild.ui.activity;

import kotlin.jvm.functions.Function0;

public final class GuildMemberDataSupplier implements Function0 {
    public final int selector;
    public final GuildMemberDataActivity activity;

    public GuildMemberDataSupplier(GuildMemberDataActivity guildMemberDataActivity, int i) {
        this.selector = i;
        this.activity = guildMemberDataActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return GuildMemberDataActivity.initView$lambda$9$lambda$1(this.activity);
            default:
                return GuildMemberDataActivity.onRightViewClick$lambda$23(this.activity);
        }
    }
}
