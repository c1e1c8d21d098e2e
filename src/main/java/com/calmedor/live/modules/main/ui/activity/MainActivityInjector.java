/*
 * Hilt entry point, installed in the activity component and tied to MainActivity, through which
 * the activity receives its injected members.
 */
package com.calmedor.live.modules.main.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MainActivityInjector {
    // Fills MainActivity's injected members on the given instance.
    void injectMainActivity(MainActivity mainActivity);
}
