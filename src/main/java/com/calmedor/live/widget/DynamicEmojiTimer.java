/*
 * Countdown that, after the given number of milliseconds, clears the view's image and then runs
 * the optional callback.
 */
package com.calmedor.live.widget;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DynamicEmojiTimer extends CountDownTimer {
    final DynamicEmojiView view;
    final Function0<Unit> callback;

    public DynamicEmojiTimer(long j, DynamicEmojiView dynamicEmojiView, Function0<Unit> function0) {
        // The tick interval equals the total duration, so ticks carry no work. With 3000 the
        // finish fires about 3000 ms after start().
        super(j, j);
        this.view = dynamicEmojiView;
        this.callback = function0;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.view.setImageDrawable(null);
        Function0<Unit> function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
    }
}
