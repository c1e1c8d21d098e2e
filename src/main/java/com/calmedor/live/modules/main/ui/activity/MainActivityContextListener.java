/*
 * Triggers dependency injection into a MainActivity once a context becomes available.
 */
package com.calmedor.live.modules.main.ui.activity;

import android.content.Context;

import app.context2.ContextAvailableListener;

public final class MainActivityContextListener implements ContextAvailableListener {
    final Hilt_MainActivity activity;

    public MainActivityContextListener(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override // app.context2.ContextAvailableListener
    public void onContextAvailable(Context context) {
        // The supplied context is ignored; only the stored activity's inject is called.
        this.activity.inject();
    }
}
