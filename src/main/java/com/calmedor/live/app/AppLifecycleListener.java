package com.calmedor.live.app;

import android.app.Activity;

/**
 * Interface for listening to application lifecycle events
 * Use this to implement listeners for app state changes
 */
public interface AppLifecycleListener {
    /**
     * Each foreground or background callback receives how long the app stayed in the opposite
     * state.
     */
    void onAppForeground(long backgroundDuration);
    void onAppBackground(long foregroundDuration);
    void onActivityCreated(Activity activity);
    void onActivityResumed(Activity activity);
    void onActivityPaused(Activity activity);
    void onActivityDestroyed(Activity activity);
}
