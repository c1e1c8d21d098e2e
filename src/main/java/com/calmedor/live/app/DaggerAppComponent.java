/*
 * Static access point for the app component builder; it cannot be instantiated.
 */
package com.calmedor.live.app;

public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder(0);
  }

}
