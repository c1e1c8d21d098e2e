/*
 * Empty interface with no methods; it adds only a type that classes can implement.
 */
package com.calmedor.live.widget;

public interface MarkerInterface {}
