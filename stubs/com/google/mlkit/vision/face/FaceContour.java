// Stand-in for ML Kit face detection (FaceContour): no face model ships here, so the detector finds no faces.
package com.google.mlkit.vision.face;

import android.graphics.PointF;

import java.util.List;

public class FaceContour {
    private final List<PointF> points;

    FaceContour(List<PointF> points) { this.points = points; }

    public List<PointF> getPoints() { return points; }
}
