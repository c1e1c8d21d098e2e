/*
 * Context-available hook that triggers injection of the activity. It is registered in the
 * Hilt_LiveRoomActivity constructor, and inject ignores any repeat calls.
 */
package com.calmedor.live.modules.live.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltContextListener implements OnContextAvailableListener {
    final Hilt_LiveRoomActivity activity;

    public HiltContextListener(Hilt_LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
