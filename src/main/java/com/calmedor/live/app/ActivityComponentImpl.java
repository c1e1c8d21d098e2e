/*
 * Holds the per-activity dependency graph, built with the singleton and retained components as
 * parents. It hands out fresh builders for fragment, view and view model components. Its inject
 * methods delegate to private helpers that copy singleton objects from the singleton component's
 * providers into activity fields. No view models are registered, so both view model key maps are
 * empty.
 */
package com.calmedor.live.app;

import android.app.Activity;

import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity;
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivityMembersInjector;
import com.calmedor.live.modules.main.ui.activity.MainActivity;
import com.calmedor.live.modules.main.ui.activity.MainActivityMembersInjector;
import com.calmedor.live.modules.setting.ui.activity.LanguageActivity;
import com.calmedor.live.modules.setting.ui.activity.LanguageActivityTrtcInjector;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import java.util.Map;

public final class ActivityComponentImpl extends ActivityComponentBase {
  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Self reference passed to child builders as their activity parent.
   */
  private final ActivityComponentImpl activityCImpl = this;

  private final SingletonComponentImpl singletonCImpl;

  /**
   * The activity parameter is not stored, because no binding here needs the activity instance.
   */
  public ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;


  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // View model components receive only the singleton and retained parents, so nothing
    // activity-scoped is handed to them.
    return new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, 0);
  }

  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    return Collections.<Class<?>, Boolean>emptyMap();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a new factory from an empty key map, which matches getViewModelKeys, and
    // from a new view model component builder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.<Class<?>, Boolean>emptyMap(), new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, 0));
  }

  @Override
  public void injectLiveRoomActivity(LiveRoomActivity liveRoomActivity) {
    injectLiveRoomActivity2(liveRoomActivity);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    injectMainActivity2(mainActivity);
  }

  @Override
  public void injectLanguageActivity(LanguageActivity languageActivity) {
    injectLanguageActivity2(languageActivity);
  }

  private LiveRoomActivity injectLiveRoomActivity2(LiveRoomActivity instance) {
    // Each get() on these DoubleCheck providers creates the object on first use and reuses it
    // afterwards, so every activity shares one TrtcRoomService, one DatabaseProvider and one
    // MusicPlayer.
    LiveRoomActivityMembersInjector.injectTrtc(instance, singletonCImpl.provideLiveManageProvider.get());
    LiveRoomActivityMembersInjector.injectDbManage(instance, singletonCImpl.provideDbManageProvider.get());
    LiveRoomActivityMembersInjector.injectMusicPlayer(instance, singletonCImpl.provideMusicPlayerProvider.get());
      return instance;
  }

  private MainActivity injectMainActivity2(MainActivity instance) {
    // Besides the three objects the live room gets, the main activity also receives the Kinesis
    // client, which is created here if nothing has requested it yet.
    com.calmedor.live.modules.main.ui.activity.MainActivityMembersInjector.injectKinesisClient(instance, singletonCImpl.provideAmazonKinesisClientProvider.get());
    com.calmedor.live.modules.main.ui.activity.MainActivityMembersInjector.injectDbManage(instance, singletonCImpl.provideDbManageProvider.get());
    com.calmedor.live.modules.main.ui.activity.MainActivityMembersInjector.injectTrtc(instance, singletonCImpl.provideLiveManageProvider.get());
    com.calmedor.live.modules.main.ui.activity.MainActivityMembersInjector.injectMusicPlayer(instance, singletonCImpl.provideMusicPlayerProvider.get());
      return instance;
  }

  /**
   * The language activity receives only the TrtcRoomService instance.
   */
  private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
    LanguageActivityTrtcInjector.injectTrtc(instance, singletonCImpl.provideLiveManageProvider.get());
    return instance;
  }
}
