/*
 * Entry point installed in the singleton component, through which the App instance receives field
 * injection via injectApp.
 */
package com.calmedor.live.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = App.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AppComponent {
  void injectApp(App app);
}
