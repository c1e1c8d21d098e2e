/*
 * Builds the application-level component: applicationContextModule() must be called with a
 * non-null module before build(), which returns a SingletonComponentImpl typed as
 * ApplicationComponent.
 */
package com.calmedor.live.app;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

public final class AppComponentBuilder {
  private ApplicationContextModule applicationContextModule;

  // The int argument is not used.
  public AppComponentBuilder(int ignored) {
    this();
  }

  private AppComponentBuilder() {}

  public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
    return this;
  }

  public ApplicationComponent build() {
    // Throws if the module was never set, before any component is constructed.
    Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
    return new SingletonComponentImpl(applicationContextModule);
  }
}
