/*
 * Serves one fragment's dependencies. The three inject methods set the live-management object from
 * the singleton component on LiveRoomFragment, MicSeatFragment and VoicePkFragment. View-model
 * factories come from the owning activity component, and each view-with-fragment builder it
 * creates carries this component plus its three parents. The parent references are set in the
 * constructor and never change.
 */
package com.calmedor.live.app;

import com.calmedor.live.modules.live.ui.fragment.BaseRoomFragmentMembersInjector;
import com.calmedor.live.modules.live.ui.fragment.LiveRoomFragment;
import com.calmedor.live.modules.live.ui.fragment.LiveTemplateMembersInjector;
import com.calmedor.live.modules.live.ui.fragment.LiveVoicePkTemplateFragmentMembersInjector;
import com.calmedor.live.modules.live.ui.fragment.MicSeatFragment;
import com.calmedor.live.modules.live.ui.fragment.VoicePkFragment;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends FragmentComponentBase {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    /**
     * A self reference handed to child view builders so that they link back to this fragment
     * scope.
     */
    private final FragmentComponentImpl fragmentCImpl = this;

    public FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        Fragment fragmentParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;

    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewWithFragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so fragments and their activity draw view-model
        // factories from the same place.
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectBaseRoomFragment(LiveRoomFragment arg0) {
        // The helper's returned instance is not needed here and is dropped.
        injectBaseRoomFragment2(arg0);
    }

    @Override
    public void injectLiveTemplateFragment(MicSeatFragment arg0) {
        injectLiveTemplateFragment2(arg0);
    }

    @Override
    public void injectLiveVoicePkTemplateFragment(VoicePkFragment arg0) {
        injectLiveVoicePkTemplateFragment2(arg0);
    }

    private LiveRoomFragment injectBaseRoomFragment2(LiveRoomFragment instance) {
        // Reads the singleton component's provider at injection time, so the fragment receives
        // whatever that provider returns at that moment; all three inject helpers use this same
        // provider.
        BaseRoomFragmentMembersInjector.injectTrtc(instance, singletonCImpl.provideLiveManageProvider.get());
        return instance;
    }

    private MicSeatFragment injectLiveTemplateFragment2(MicSeatFragment instance) {
        LiveTemplateMembersInjector.injectTrtc(instance, singletonCImpl.provideLiveManageProvider.get());
        return instance;
    }

    private VoicePkFragment injectLiveVoicePkTemplateFragment2(VoicePkFragment instance) {
        LiveVoicePkTemplateFragmentMembersInjector.injectTrtc(instance, singletonCImpl.provideLiveManageProvider.get());
        return instance;
    }

}
