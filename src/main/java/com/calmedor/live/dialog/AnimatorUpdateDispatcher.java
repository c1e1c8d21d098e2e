/*
 * Adapts one UploadDialog to ValueAnimator update callbacks: each animation frame is forwarded,
 * with the animator, to one of two static UploadDialog handlers chosen by the kind fixed at
 * construction.
 */
package com.calmedor.live.dialog;

import android.animation.ValueAnimator;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    // Selects which animation handler runs.
    public final int kind;
    public final UploadDialog dialog;

    public AnimatorUpdateDispatcher(UploadDialog uploadDialog, int kind) {
        this.kind = kind;
        this.dialog = uploadDialog;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        if (kind == 0) {
            UploadDialog.onCompleteAnimationUpdate(this.dialog, valueAnimator);
        } else {
            UploadDialog.onProgressAnimationUpdate(this.dialog, valueAnimator);
        }
    }
}
