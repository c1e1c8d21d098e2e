/*
 * Adapts CameraX frame analysis and Play services failure reporting to one FaceCaptureHelper:
 * frames go to detectFaceFromProxy and failures to handleDetectionFailure, each call passing the
 * stored helper.
 */
package com.calmedor.live.widget.face;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnFailureListener;

public final class FaceAnalyzer implements OnFailureListener, ImageAnalysis.Analyzer {

    public final FaceCaptureHelper helper;

    public FaceAnalyzer(FaceCaptureHelper faceCaptureHelper) {
        this.helper = faceCaptureHelper;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        FaceCaptureHelper.detectFaceFromProxy(this.helper, imageProxy);
    }

    @Override
    public final void onFailure(Exception e) {
        FaceCaptureHelper.handleDetectionFailure(this.helper, e);
    }
}
