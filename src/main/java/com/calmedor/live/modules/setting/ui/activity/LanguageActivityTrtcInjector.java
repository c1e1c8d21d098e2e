/*
 * Sets LanguageActivity's trtc field from a provider: injectMembers pulls a value from the
 * provider on each call and passes it to injectTrtc, which writes the field directly. The static
 * create and injectTrtc let generated code use it without holding an instance.
 */
package com.calmedor.live.modules.setting.ui.activity;

import com.calmedor.live.modules.live.utils.TrtcRoomService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class LanguageActivityTrtcInjector implements MembersInjector<LanguageActivity> {
  private final Provider<TrtcRoomService> trtcProvider;

  public LanguageActivityTrtcInjector(Provider<TrtcRoomService> provider) {
    this.trtcProvider = provider;
  }

  public static MembersInjector<LanguageActivity> create(Provider<TrtcRoomService> provider) {
    return new LanguageActivityTrtcInjector(provider);
  }

  @InjectedFieldSignature("com.calmedor.live.modules.setting.ui.activity.LanguageActivity.trtc")
  public static void injectTrtc(LanguageActivity languageActivity, TrtcRoomService trtcRoomService) {
    languageActivity.trtc = trtcRoomService;
  }

  @Override // dagger.MembersInjector
  public void injectMembers(LanguageActivity languageActivity) {
    // Provider.get is called on every injection, so whether two activities share an instance
    // depends on how the provider is scoped.
    injectTrtc(languageActivity, this.trtcProvider.get());
  }
}
