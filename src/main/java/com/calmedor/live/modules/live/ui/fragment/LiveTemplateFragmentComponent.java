/*
 * Hilt entry point in FragmentComponent whose single method injects a MicSeatFragment.
 * HiltFragmentBase.inject reaches this method by casting the generated component.
 */
package com.calmedor.live.modules.live.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = MicSeatFragment.class)
@GeneratedEntryPoint
public interface LiveTemplateFragmentComponent {
    void injectLiveTemplateFragment(MicSeatFragment micSeatFragment);
}
