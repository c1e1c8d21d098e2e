/*
 * View-model-scoped component tied to the singleton and retained parents. Both view model maps are
 * empty, so no class is registered through this component for injected construction or for
 * assisted creation.
 */
package com.calmedor.live.app;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ViewModelComponentImpl viewModelCImpl = this;

  private final SingletonComponentImpl singletonCImpl;

  /**
   * The saved state handle and the lifecycle are accepted but not used, since no binding here
   * needs them.
   */
  public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
      ViewModelLifecycle viewModelLifecycleParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;


  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    return Collections.<Class<?>, Provider<ViewModel>>emptyMap();
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.<Class<?>, Object>emptyMap();
  }
}
