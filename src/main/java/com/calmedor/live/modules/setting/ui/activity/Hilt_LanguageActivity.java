/*
 * Supplies Hilt injection for LanguageActivity. The constructor registers a listener that calls
 * inject once a context exists, and inject asks the lazily built component for the entry point
 * that sets the activity's members. Creation and destruction set up and clear the saved-state
 * holder used by view models. The component manager is shared state, built once and reused by
 * every later call.
 */
package com.calmedor.live.modules.setting.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calmedor.live.base.ui.PiuActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LanguageActivity extends PiuActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager
   * created on another thread.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Guards inject so members are set at most once, even if the context becomes available again.
   */
  private boolean injected = false;
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_LanguageActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor puts the listener in place before any context-available
    // dispatch, so injection happens before the injected fields are used.
    addOnContextAvailableListener(new LanguageActivityInjectListener(this));
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a Hilt component holder; the holder then stays null and
    // onDestroy has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder savedStateHandleHolder2 = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = savedStateHandleHolder2;
      // An invalid holder is given the activity's default creation extras so saved-state handles
      // can still be built.
      if (savedStateHandleHolder2.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second check inside the lock stops two threads that both saw
    // null from each creating a manager.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override // dagger.hilt.internal.GeneratedComponentManager
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models with Hilt-injected constructors are created through
    // the component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((LanguageActivityEntryPoint) generatedComponent()).injectLanguageActivity((LanguageActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
    // Null when initSavedStateHandleHolder skipped setup.
    if (savedStateHandleHolder2 != null) {
      savedStateHandleHolder2.clear();
    }
  }
}
