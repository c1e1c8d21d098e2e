/*
 * Marker base for service-scoped components, with no bindings of its own.
 */
package com.calmedor.live.app;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements ServiceComponent, GeneratedComponent {}
