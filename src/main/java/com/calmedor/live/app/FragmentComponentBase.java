/*
 * Declares the fragment-scoped component. Besides Hilt's FragmentComponent and the entry points
 * for view-model factories and view-with-fragment builders, it implements three app interfaces
 * whose inject methods fill fields of LiveRoomFragment, MicSeatFragment and VoicePkFragment.
 * Subclasses supply the bodies.
 */
package com.calmedor.live.app;

import com.calmedor.live.modules.live.ui.fragment.BaseRoomFragmentComponent;
import com.calmedor.live.modules.live.ui.fragment.LiveRoomFragment;
import com.calmedor.live.modules.live.ui.fragment.LiveTemplateFragmentComponent;
import com.calmedor.live.modules.live.ui.fragment.LiveVoicePkFragmentComponent;
import com.calmedor.live.modules.live.ui.fragment.MicSeatFragment;
import com.calmedor.live.modules.live.ui.fragment.VoicePkFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements
        BaseRoomFragmentComponent,
        LiveTemplateFragmentComponent,
        LiveVoicePkFragmentComponent,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent {


    @Override
    abstract public void injectBaseRoomFragment(LiveRoomFragment instance);

    @Override
    abstract public void injectLiveTemplateFragment(MicSeatFragment instance);

    @Override
    abstract public void injectLiveVoicePkTemplateFragment(VoicePkFragment instance);
}
