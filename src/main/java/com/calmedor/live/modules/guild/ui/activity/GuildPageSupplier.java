/*
 * Supplies four no-argument actions on a GuildPageActivity, each a static GuildPageActivity method
 * that receives the stored activity.
 */
package com.calmedor.live.modules.guild.ui.activity;

import kotlin.jvm.functions.Function0;

public final class GuildPageSupplier implements Function0 {
    public final int selector;
    public final GuildPageActivity activity;

    public GuildPageSupplier(GuildPageActivity guildPageActivity, int i) {
        this.selector = i;
        this.activity = guildPageActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return GuildPageActivity.setupMemberEmojiHotView$lambda$1$lambda$0(this.activity);
            case 1:
                return GuildPageActivity.showMemberDialog$lambda$13$lambda$10(this.activity);
            case 2:
                return GuildPageActivity.type_is_city$lambda$9$lambda$7(this.activity);
            // Selector 3 and any value outside 0 to 2 call showMemberDialog$lambda$13. Selector 1
            // calls showMemberDialog$lambda$13$lambda$10, which is a different method despite the
            // shared prefix.
            default:
                return GuildPageActivity.showMemberDialog$lambda$13(this.activity);
        }
    }
}
