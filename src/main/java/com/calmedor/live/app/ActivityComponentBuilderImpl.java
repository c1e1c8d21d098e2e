/*
 * Builds the activity-scoped component: callers pass the activity through activity(), then build()
 * checks that it was set and creates an ActivityComponentImpl that shares the singleton and
 * activity-retained parents held here.
 */
package com.calmedor.live.app;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Stays null until activity() is called, and build() throws while it is still null.
     */
    private Activity activity;

    // The int argument is not used.
    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, int ignored) {
        this(singletonCImpl, activityRetainedCImpl);
    }

    private ActivityComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
        // Rejects null at the call site with NullPointerException; a second call replaces the
        // earlier activity.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponentBase build() {
        // Fails before any component is constructed if activity() was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
}
