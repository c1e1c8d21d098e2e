/*
 * A Dagger members injector that sets the trtc field of a VoicePkFragment from a TrtcRoomService
 * provider.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.calmedor.live.modules.live.utils.TrtcRoomService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class LiveVoicePkTemplateFragmentMembersInjector implements MembersInjector<VoicePkFragment> {
  private final Provider<TrtcRoomService> trtcProvider;

  public LiveVoicePkTemplateFragmentMembersInjector(Provider<TrtcRoomService> trtcProvider) {
    this.trtcProvider = trtcProvider;
  }

  public static MembersInjector<VoicePkFragment> create(Provider<TrtcRoomService> trtcProvider) {
    return new LiveVoicePkTemplateFragmentMembersInjector(trtcProvider);
  }

  @Override
  public void injectMembers(VoicePkFragment instance) {
    // The provider is read on every call, so each injected fragment gets whatever instance the
    // provider's binding yields at that moment.
    injectTrtc(instance, trtcProvider.get());
  }

  @InjectedFieldSignature("com.calmedor.live.modules.live.ui.fragment.LiveVoicePkTemplateFragment.trtc")
  public static void injectTrtc(VoicePkFragment instance, TrtcRoomService trtc) {
    instance.trtc = trtc;
  }
}
