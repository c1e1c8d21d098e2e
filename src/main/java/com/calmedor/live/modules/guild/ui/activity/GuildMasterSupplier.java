/*
 * Provides five no-argument actions on a GuildMasterActivity. Each calls a different static
 * GuildMasterActivity method with the stored activity as its only argument and returns that
 * method's result as Object.
 */
package com.calmedor.live.modules.guild.ui.activity;

import kotlin.jvm.functions.Function0;

public final class GuildMasterSupplier implements Function0 {
    public final int selector;
    public final GuildMasterActivity activity;

    public GuildMasterSupplier(GuildMasterActivity guildMasterActivity, int i) {
        this.selector = i;
        this.activity = guildMasterActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return GuildMasterActivity.showBdSalaryTips$lambda$22$lambda$4$lambda$3$lambda$1(this.activity);
            case 1:
                return GuildMasterActivity.open_invite$lambda$11$lambda$9$lambda$8(this.activity);
            case 2:
                return GuildMasterActivity.open_invite_agent$lambda$13$lambda$11$lambda$10(this.activity);
            case 3:
                return GuildMasterActivity.onBackPressedDispatcherHandle$lambda$5$lambda$3$lambda$2$lambda$1(this.activity);
            // Selector 4, and any value outside 0 to 3, runs
            // performanceAction$lambda$17$lambda$16.
            default:
                return GuildMasterActivity.performanceAction$lambda$17$lambda$16(this.activity);
        }
    }
}
