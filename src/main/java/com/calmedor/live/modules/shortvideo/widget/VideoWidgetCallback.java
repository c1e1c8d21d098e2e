/*
 * Marker interface with no methods, so implementing it needs no code.
 */
package com.calmedor.live.modules.shortvideo.widget;

public interface VideoWidgetCallback {
}
