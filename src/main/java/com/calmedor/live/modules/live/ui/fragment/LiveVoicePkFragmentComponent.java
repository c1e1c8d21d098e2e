/*
 * Hilt entry point in FragmentComponent that lets VoicePkFragmentBase.inject pass a
 * VoicePkFragment to the generated component for field injection.
 */
package com.calmedor.live.modules.live.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = VoicePkFragment.class)
@GeneratedEntryPoint
public interface LiveVoicePkFragmentComponent {
    void injectLiveVoicePkTemplateFragment(VoicePkFragment voicePkFragment);
}
