/*
 * Declares the activity-scoped dependency component as an abstract base. It combines the injector
 * interfaces for three activities with the Hilt entry points for view model factories and for
 * fragment and view component builders. A concrete subclass implements every method, and callers
 * reach it through these interfaces.
 */
package com.calmedor.live.app;

import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity;
import com.calmedor.live.modules.live.ui.activity.LiveRoomInjector;
import com.calmedor.live.modules.main.ui.activity.MainActivity;
import com.calmedor.live.modules.main.ui.activity.MainActivityInjector;
import com.calmedor.live.modules.setting.ui.activity.LanguageActivity;
import com.calmedor.live.modules.setting.ui.activity.LanguageActivityEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements LiveRoomInjector, MainActivityInjector, LanguageActivityEntryPoint, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Each inject method fills the injected fields of one activity instance. Overriding here
   * re-declares the inherited interface method as abstract, so a concrete subclass must implement
   * it.
   */
  @Override
  public abstract void injectLanguageActivity(LanguageActivity languageActivity);

  @Override
  public abstract void injectLiveRoomActivity(LiveRoomActivity liveRoomActivity);

  @Override
  public abstract void injectMainActivity(MainActivity mainActivity);
}
