/*
 * Routes the system back press on a GuildDetailsActivity to its checkChange() method.
 */
package com.calmedor.live.modules.guild.ui.activity;

import androidx.activity.OnBackPressedCallback;

public final class GuildDetailsBackCallback extends OnBackPressedCallback {
    final GuildDetailsActivity activity;

    public GuildDetailsBackCallback(GuildDetailsActivity guildDetailsActivity) {
        // Passing true makes the callback enabled from the start, so it intercepts back presses as
        // soon as it is registered.
        super(true);
        this.activity = guildDetailsActivity;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.checkChange();
    }
}
