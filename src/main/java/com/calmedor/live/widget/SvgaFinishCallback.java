/*
 * SVGA playback callback that ignores pause, repeat and step events. When playback finishes, it
 * logs the view's current URL and then runs the given callback.
 */
package com.calmedor.live.widget;

import com.opensource.svgaplayer.SVGACallback;
import com.calmedor.live.app.api.ApiHelpersKt;
import com.calmedor.live.utils.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SvgaFinishCallback implements SVGACallback {
    final UnifiedSVGAImageView view;
    final Function0<Unit> callback;

    public SvgaFinishCallback(UnifiedSVGAImageView unifiedSVGAImageView, Function0<Unit> function0) {

        this.view = unifiedSVGAImageView;
        this.callback = function0;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }

    @Override
    public void onFinished() {
        ApiHelpersKt.logDebug("SVGA播放完成: ", view.currentUrl, Logger.INSTANCE, "UnifiedSVGAImageView");
        // The callback is invoked without a null check, so it must be non-null whenever playback
        // can finish.
        this.callback.invoke();
    }
}
