/*
 * Wraps a helper and an integer kind so that a single Runnable class can stand for three different
 * deferred calls on that helper.
 */
package com.calmedor.live.widget.face;

// Runs one of the helper's deferred actions, selected by kind.
public final class FaceCaptureRunnable implements Runnable {
    public final int kind;
    public final FaceCaptureHelper helper;

    public FaceCaptureRunnable(FaceCaptureHelper faceCaptureHelper, int kind) {
        this.kind = kind;
        this.helper = faceCaptureHelper;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 pick the two FaceCaptureHelper lambdas; every other value, negatives
        // included, falls through to the image capture error lambda.
        switch (this.kind) {
            case 0:
                FaceCaptureHelper.reportMlKitUnavailable$lambda$18(this.helper);
                break;
            case 1:
                FaceCaptureHelper.markDetectionFailed$lambda$20(this.helper);
                break;
            default:
                FaceImageCaptureCallback.onCaptureError$lambda$6(this.helper);
                break;
        }
    }
}
