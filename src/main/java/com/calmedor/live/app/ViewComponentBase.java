/*
 * Marker base for view-scoped components, with no bindings of its own.
 */
package com.calmedor.live.app;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponentBase implements ViewComponent, GeneratedComponent {}
