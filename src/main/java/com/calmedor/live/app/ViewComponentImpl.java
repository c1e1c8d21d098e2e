/*
 * Component for a single view, linked to its singleton, retained and activity parents. It exposes
 * no bindings, and it does not store the view passed in.
 */
package com.calmedor.live.app;

import android.view.View;

public final class ViewComponentImpl extends ViewComponentBase {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityComponentImpl activityCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Self reference that this class never reads.
   */
  private final ViewComponentImpl viewCImpl = this;

  public ViewComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;


  }
}
