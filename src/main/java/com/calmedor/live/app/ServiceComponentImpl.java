/*
 * Service-scoped component that keeps a link to the singleton component and declares no members
 * beyond its constructor.
 */
package com.calmedor.live.app;

import android.app.Service;

public final class ServiceComponentImpl extends ServiceComponentBase {
    private final SingletonComponentImpl singletonCImpl;

    private final ServiceComponentImpl serviceCImpl = this;

    public ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
        this.singletonCImpl = singletonCImpl;

    }
}
