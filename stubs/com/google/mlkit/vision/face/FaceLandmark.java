// Stand-in for ML Kit face detection (FaceLandmark): no face model ships here, so the detector finds no faces.
package com.google.mlkit.vision.face;

import android.graphics.PointF;

public class FaceLandmark {
    private final PointF position;

    FaceLandmark(PointF position) { this.position = position; }

    public PointF getPosition() { return position; }
}
