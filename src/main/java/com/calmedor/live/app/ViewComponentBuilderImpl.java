/*
 * Collects the view for a new view component and builds that component under the given singleton,
 * retained and activity parents. The view must be supplied before build is called.
 */
package com.calmedor.live.app;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  /**
   * Stays null until view() is called, and build rejects a builder whose view is still unset.
   */
  private View view;

  // The int parameter is not used.
  public ViewComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      int marker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  private ViewComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public ViewComponentBuilderImpl view(View view) {
    // Null is rejected here, so the error points to the caller that supplied it.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponentBase build() {
    // Throws if view() was never called, naming View as the missing requirement.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
  }
}
