/*
 * Creates the application component on request by wrapping the stored app in an
 * ApplicationContextModule and building through DaggerAppComponent.
 */
package com.calmedor.live.app;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ApplicationComponentSupplier implements ComponentSupplier {
    final AppBase app;

    public ApplicationComponentSupplier(AppBase app) {
        this.app = app;
    }

    @Override
    public Object get() {
        // Each call builds a fresh component, so any caching is up to the caller.
        return DaggerAppComponent.builder()
            .applicationContextModule(new ApplicationContextModule(app)).build();
    }
}
