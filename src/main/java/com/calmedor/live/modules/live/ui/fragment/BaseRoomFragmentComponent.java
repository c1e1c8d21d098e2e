/*
 * Entry-point interface installed in Hilt's FragmentComponent, so that the generated fragment
 * component can inject a LiveRoomFragment's dependencies through injectBaseRoomFragment.
 */
package com.calmedor.live.modules.live.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = LiveRoomFragment.class)
@GeneratedEntryPoint
public interface BaseRoomFragmentComponent {
    void injectBaseRoomFragment(LiveRoomFragment liveRoomFragment);
}
