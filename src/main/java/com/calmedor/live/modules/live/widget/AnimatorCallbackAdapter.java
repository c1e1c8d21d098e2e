/*
 * Bridges a YoYo animation callback to one of two static handlers, passing the bound view, the
 * bound function and the animator that fired. Mode 0 targets RoomUserBannerQueueView, and any
 * other mode targets SeePlatformBroadcastQueueLayout.
 */
package com.calmedor.live.modules.live.widget;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.calmedor.live.modules.live.widget.broadcast.SeePlatformBroadcastQueueLayout;

import kotlin.jvm.functions.Function0;

public final class AnimatorCallbackAdapter implements YoYo.AnimatorCallback {
    public final View view;
    /**
     * Passed through untouched; the chosen handler decides whether and when it runs.
     */
    public final Function0 callback;
    public final int mode;

    public AnimatorCallbackAdapter(View view, Function0 callback, int mode) {
        this.mode = mode;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void call(Animator animator) {
        // Returns nothing, so any result of the handlers is dropped, and only 0 is tested.
        switch (this.mode) {
            case 0:
                RoomUserBannerQueueView.handleAnimatorCallback(this.view, this.callback, animator);
                break;
            default:
                SeePlatformBroadcastQueueLayout.handleAnimatorCallback(this.view, this.callback, animator);
                break;
        }
    }
}
