/*
 * An empty interface with no methods or constants, so implementing it adds only the type.
 */
package com.calmedor.live.widget;

public interface LayoutMarker {
}
