package com.calmedor.live.modules.main.ui.activity;

import app.music.MusicPlayer;

import com.amazonaws.services.kinesis.AmazonKinesisClient;
import com.calmedor.live.db.DatabaseProvider;
import com.calmedor.live.modules.live.utils.TrtcRoomService;

import dagger.internal.InjectedFieldSignature;

/**
 * Sets MainActivity's injected fields; ActivityComponentImpl calls each with the singleton value.
 */
public final class MainActivityMembersInjector {
  private MainActivityMembersInjector() {}

  @InjectedFieldSignature("com.calmedor.live.modules.main.ui.activity.MainActivity.kinesisClient")
  public static void injectKinesisClient(MainActivity instance, AmazonKinesisClient kinesisClient) {
    instance.kinesisClient = kinesisClient;
  }

  @InjectedFieldSignature("com.calmedor.live.modules.main.ui.activity.MainActivity.dbManage")
  public static void injectDbManage(MainActivity instance, DatabaseProvider dbManage) {
    instance.dbManage = dbManage;
  }

  @InjectedFieldSignature("com.calmedor.live.modules.main.ui.activity.MainActivity.trtc")
  public static void injectTrtc(MainActivity instance, TrtcRoomService trtc) {
    instance.trtc = trtc;
  }

  @InjectedFieldSignature("com.calmedor.live.modules.main.ui.activity.MainActivity.musicPlayer")
  public static void injectMusicPlayer(MainActivity instance, MusicPlayer musicPlayer) {
    instance.musicPlayer = musicPlayer;
  }
}
