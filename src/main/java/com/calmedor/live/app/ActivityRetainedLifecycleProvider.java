/*
 * Supplies objects by numeric id; the only id it handles, 0, returns the ActivityRetainedLifecycle
 * produced by Hilt's lifecycle module factory.
 */
package com.calmedor.live.app;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Fixed at construction, and get() branches on it each time.
     */
    private final int id;

    public ActivityRetainedLifecycleProvider(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: // dagger.hilt.android.ActivityRetainedLifecycle
            return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

            // Any id other than 0 is a wiring error and fails immediately, carrying the bad id in
            // the AssertionError.
            default: throw new AssertionError(id);
        }
    }
}
