/*
 * Dagger members injector that fills three LiveRoomActivity fields from providers: the room
 * service, the database provider and the music player. injectMembers calls get() on each provider
 * at injection time and hands the results to the static setters, which write the fields directly.
 * The setters can also be called on their own, and each @InjectedFieldSignature string ties a
 * setter to the field it fills.
 */
package com.calmedor.live.modules.live.ui.activity;

import app.music.MusicPlayer;

import com.calmedor.live.db.DatabaseProvider;
import com.calmedor.live.modules.live.utils.TrtcRoomService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class LiveRoomActivityMembersInjector implements MembersInjector<LiveRoomActivity> {
  private final Provider<TrtcRoomService> trtcProvider;

  private final Provider<DatabaseProvider> dbManageProvider;

  private final Provider<MusicPlayer> musicPlayerProvider;

  public LiveRoomActivityMembersInjector(Provider<TrtcRoomService> trtcProvider,
      Provider<DatabaseProvider> dbManageProvider, Provider<MusicPlayer> musicPlayerProvider) {
    this.trtcProvider = trtcProvider;
    this.dbManageProvider = dbManageProvider;
    this.musicPlayerProvider = musicPlayerProvider;
  }

  public static MembersInjector<LiveRoomActivity> create(Provider<TrtcRoomService> trtcProvider,
      Provider<DatabaseProvider> dbManageProvider, Provider<MusicPlayer> musicPlayerProvider) {
    return new LiveRoomActivityMembersInjector(trtcProvider, dbManageProvider, musicPlayerProvider);
  }

  @Override
  public void injectMembers(LiveRoomActivity instance) {
    // Fields are filled in a fixed order, trtc then dbManage then musicPlayer, with one get() per
    // provider on each injectMembers call.
    injectTrtc(instance, trtcProvider.get());
    injectDbManage(instance, dbManageProvider.get());
    injectMusicPlayer(instance, musicPlayerProvider.get());
  }

  @InjectedFieldSignature("com.calmedor.live.modules.live.ui.activity.LiveRoomActivity.trtc")
  public static void injectTrtc(LiveRoomActivity instance, TrtcRoomService trtc) {
    // Assigns the field directly, so LiveRoomActivity's injected fields must stay visible to this
    // package.
    instance.trtc = trtc;
  }

  @InjectedFieldSignature("com.calmedor.live.modules.live.ui.activity.LiveRoomActivity.dbManage")
  public static void injectDbManage(LiveRoomActivity instance, DatabaseProvider dbManage) {
    instance.dbManage = dbManage;
  }

  @InjectedFieldSignature("com.calmedor.live.modules.live.ui.activity.LiveRoomActivity.musicPlayer")
  public static void injectMusicPlayer(LiveRoomActivity instance, MusicPlayer musicPlayer) {
    instance.musicPlayer = musicPlayer;
  }
}
