/*
 * Writes app foreground and background transitions to the debug log with the label
 * ActivityLifecycle, and hands each per-activity callback to AppLifecycleListenerDefaults with
 * itself as the listener.
 */
package com.calmedor.live.app;

import android.app.Activity;

import com.calmedor.live.utils.Logger;

/**
 * Implementation of AppLifecycleListener for logging purposes
 */
public final class ActivityLifecycleLogger implements AppLifecycleListener {
    
    @Override
    public void onAppForeground(long backgroundDuration) {
        // The duration is appended as the raw long it arrives as, with no unit conversion or
        // formatting.
        Logger.INSTANCE.d(
            "App came to foreground, background duration: " + backgroundDuration, 
            "ActivityLifecycle"
        );
    }
    
    @Override
    public void onAppBackground(long foregroundDuration) {
        Logger.INSTANCE.d(
            "App went to background, foreground duration: " + foregroundDuration, 
            "ActivityLifecycle"
        );
    }
    
    @Override
    public void onActivityCreated(Activity activity) {
        // Passing this lets the shared default handling act for this listener; the activity is
        // forwarded unchanged, and the other three callbacks follow the same pattern.
        AppLifecycleListenerDefaults.onActivityCreated(this, activity);
    }
    
    @Override
    public void onActivityResumed(Activity activity) {
        AppLifecycleListenerDefaults.onActivityResumed(this, activity);
    }
    
    @Override
    public void onActivityPaused(Activity activity) {
        AppLifecycleListenerDefaults.onActivityPaused(this, activity);
    }
    
    @Override
    public void onActivityDestroyed(Activity activity) {
        AppLifecycleListenerDefaults.onActivityDestroyed(this, activity);
    }
}
