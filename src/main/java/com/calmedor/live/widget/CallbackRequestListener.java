/*
 * Glide request listener that reports the outcome of a drawable load to an optional callback:
 * false when the load fails, true when the resource is ready.
 */
package com.calmedor.live.widget;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackRequestListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    /**
     * May be null; both handlers check it before invoking.
     */
    final Function1<Boolean, Unit> callback;

    public CallbackRequestListener(Function1<? super Boolean, Unit> function1) {
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object obj, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        Function1<Boolean, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke(Boolean.FALSE);
        }
        // Returning false lets Glide go on with its normal failure handling, such as an error
        // placeholder, instead of treating the event as consumed.
        return false;
    }

    public boolean onResourceReady(Drawable resource, Object obj, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Function1<Boolean, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke(Boolean.TRUE);
        }
        // Returning false lets Glide still deliver the drawable to its target, so the callback
        // runs before the image is set.
        return false;
    }
}
