/*
 * Base class that MainActivity extends, wiring it into Hilt dependency injection. The component
 * manager is created lazily and shared by injection, generatedComponent and the saved-state
 * holder. onCreate sets up the SavedStateHandleHolder, and onDestroy clears it. ViewModels come
 * from Hilt's activity factory wrapped around the superclass default.
 */
package com.calmedor.live.modules.main.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calmedor.live.app.ActivityComponentImpl;
import com.calmedor.live.base.ui.PiuActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends PiuActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so the double-checked locking in componentManager() publishes a fully
   * built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so that members are injected at most once per instance.
   */
  private boolean injected = false;

  public Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor so that it is in place before the activity's
    // context becomes available.
    addOnContextAvailableListener(new MainActivityContextListener(this));
  }
  private void initSavedStateHandleHolder() {
    // Only a Hilt-generated application can supply the holder. With any other application the
    // holder stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the default creation extras, so that saved-state handles can be
      // built for ViewModels.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the component is fetched. A second call returns immediately, even if
    // the first call threw partway through.
    if (!injected) {
      injected = true;
      MainActivityInjector injector = (MainActivityInjector) generatedComponent();
      MainActivity activity = UnsafeCasts.<MainActivity>unsafeCast(this);
      ((ActivityComponentImpl) injector).injectMainActivity(activity);
    }
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();

  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids taking the lock on every call, and the second check inside the
    // lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

}
