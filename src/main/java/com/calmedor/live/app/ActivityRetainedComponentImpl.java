/*
 * Holds one activity-retained scope. It creates activity component builders that share this
 * instance and the singleton parent, and it hands out a single memoized ActivityRetainedLifecycle.
 * The provider is set in the constructor, so it exists before either override can run.
 */
package com.calmedor.live.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    private final SingletonComponentImpl singletonCImpl;

    /**
     * A self reference passed to child builders so that every activity component built here points
     * back at this same scope.
     */
    private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
        this.singletonCImpl = singletonCImpl;

        initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
        // DoubleCheck.provider memoizes the first result, so repeated
        // getActivityRetainedLifecycle() calls return the same lifecycle for this component; id 0
        // selects the lifecycle case in the provider.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provideActivityRetainedLifecycleProvider.get();
    }

}
