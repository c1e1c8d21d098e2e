/*
 * Builds a fragment component: fragment() sets the required non-null fragment, and build() creates
 * a FragmentComponentImpl that holds the same singleton, activity-retained and activity components
 * passed in at construction, so the new component reaches those parent scopes.
 */
package com.calmedor.live.app;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    /**
     * The only per-fragment input; it stays null until fragment() runs.
     */
    private Fragment fragment;

    // The int argument is not used.
    public FragmentComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl, int ignored) {
        this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
        // Null is rejected here with NullPointerException; calling fragment() again replaces the
        // earlier value.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponentBase build() {
        // Fails the build if fragment() was never called.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
}
