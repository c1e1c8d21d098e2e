/*
 * Declares five callbacks a face capture client receives: error text, success image path, face
 * region result, denied permission and status changes.
 */
package com.calmedor.live.widget.face;

public interface FaceCaptureCallback {
    void onCaptureError(String error);

    void onCaptureSuccess(String imagePath);

    void onFaceDetected(boolean isInRegion);

    void onPermissionDenied();

    void onStatusChanged(FaceStatus status);
}
