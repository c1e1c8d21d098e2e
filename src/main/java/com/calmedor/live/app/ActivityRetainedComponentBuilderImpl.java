/*
 * Builds the activity-retained component: savedStateHandleHolder() must supply a non-null holder
 * before build(), which then creates an ActivityRetainedComponentImpl tied to the singleton
 * component held here.
 */
package com.calmedor.live.app;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Required input that stays null until the setter runs; build() throws if it is still null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    // The int argument is not used.
    public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonCImpl, int ignored) {
        this(singletonCImpl);
    }

    private ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        // Returns the builder itself so that the setter and build() can be chained in one
        // expression.
        return this;
    }

    @Override
    public ActivityRetainedComponentBase build() {
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(singletonCImpl, savedStateHandleHolder);
    }
}
