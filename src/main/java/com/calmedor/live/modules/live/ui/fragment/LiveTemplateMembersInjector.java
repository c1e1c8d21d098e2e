/*
 * Dagger members injector for MicSeatFragment that fills the fragment's trtc field from a
 * TrtcRoomService provider.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.calmedor.live.modules.live.utils.TrtcRoomService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class LiveTemplateMembersInjector implements MembersInjector<MicSeatFragment> {
    /**
     * Queried on every injectMembers call. Whether each call yields a fresh service or a shared
     * one depends on the provider's binding.
     */
    private final Provider<TrtcRoomService> trtcProvider;

    public LiveTemplateMembersInjector(Provider<TrtcRoomService> provider) {
        this.trtcProvider = provider;
    }

    public static MembersInjector<MicSeatFragment> create(Provider<TrtcRoomService> provider) {
        return new LiveTemplateMembersInjector(provider);
    }

    @InjectedFieldSignature("com.calmedor.live.modules.live.ui.fragment.LiveTemplateFragment.trtc")
    public static void injectTrtc(MicSeatFragment micSeatFragment, TrtcRoomService trtcRoomService) {
        micSeatFragment.trtc = trtcRoomService;
    }

    @Override
    public void injectMembers(MicSeatFragment micSeatFragment) {
        injectTrtc(micSeatFragment, this.trtcProvider.get());
    }
}
