/*
 * Callback receiving the PiuCheckBox whose state changed together with its new checked value.
 */
package com.calmedor.live.widget;

public interface OnCheckedChangeListener {
    void onCheckedChanged(PiuCheckBox check, boolean checked);
}
