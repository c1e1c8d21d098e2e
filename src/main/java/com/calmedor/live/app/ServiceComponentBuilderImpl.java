/*
 * Builds a service component: service() records a non-null Service, and build() verifies that it
 * was set before creating a ServiceComponentImpl attached to the singleton component.
 */
package com.calmedor.live.app;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Required input that stays null until service() is called; until then build() throws.
     */
    private Service service;

    // The int argument is not used.
    public ServiceComponentBuilderImpl(SingletonComponentImpl singletonCImpl, int ignored) {
        this(singletonCImpl);
    }

    private ServiceComponentBuilderImpl(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        // Returning this allows service(...).build() in one expression.
        return this;
    }

    @Override
    public ServiceComponentBase build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(singletonCImpl, service);
    }
}
