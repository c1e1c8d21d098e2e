/*
 * Dagger members injector that sets a LiveRoomFragment's trtc field from a provider. injectMembers
 * fetches one value per call, and the static injectTrtc can also be called directly with a ready
 * service.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.calmedor.live.modules.live.utils.TrtcRoomService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class BaseRoomFragmentMembersInjector implements MembersInjector<LiveRoomFragment> {
  private final Provider<TrtcRoomService> trtcProvider;

  public BaseRoomFragmentMembersInjector(Provider<TrtcRoomService> trtcProvider) {
    this.trtcProvider = trtcProvider;
  }

  public static MembersInjector<LiveRoomFragment> create(Provider<TrtcRoomService> trtcProvider) {
    return new BaseRoomFragmentMembersInjector(trtcProvider);
  }

  @Override
  public void injectMembers(LiveRoomFragment instance) {
    injectTrtc(instance, trtcProvider.get());
  }

  @InjectedFieldSignature("com.calmedor.live.modules.live.ui.fragment.BaseRoomFragment.trtc")
  public static void injectTrtc(LiveRoomFragment instance, TrtcRoomService trtc) {
    // Writes the field directly, so the fragment's trtc field must stay visible to this package.
    instance.trtc = trtc;
  }
}
