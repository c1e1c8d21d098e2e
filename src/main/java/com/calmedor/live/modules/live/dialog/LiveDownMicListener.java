/*
 * Single callback with one no-argument, no-result method, onDownMic.
 */
package com.calmedor.live.modules.live.dialog;

public interface LiveDownMicListener {
    void onDownMic();
}
