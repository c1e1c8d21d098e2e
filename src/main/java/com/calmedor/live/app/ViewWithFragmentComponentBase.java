/*
 * Type for view-in-fragment components; it adds no members beyond its interfaces.
 */
package com.calmedor.live.app;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewWithFragmentComponentBase implements
        ViewWithFragmentComponent,
        GeneratedComponent {
}
