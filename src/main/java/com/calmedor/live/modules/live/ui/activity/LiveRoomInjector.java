/*
 * Hilt entry point installed in the activity component. Hilt_LiveRoomActivity.inject casts its
 * component to this interface and calls injectLiveRoomActivity once to fill the activity's
 * injected members.
 */
package com.calmedor.live.modules.live.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveRoomActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LiveRoomInjector {
    void injectLiveRoomActivity(LiveRoomActivity liveroomActivity);
}
