// Stand-in for ML Kit face detection (Face): no face model ships here, so the detector finds no faces.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import java.util.Map;

public class Face {
    private final Rect boundingBox;
    private final Map<Integer, FaceContour> contours;
    private final Map<Integer, FaceLandmark> landmarks;

    Face(Rect boundingBox, Map<Integer, FaceContour> contours, Map<Integer, FaceLandmark> landmarks) {
        this.boundingBox = boundingBox;
        this.contours = contours;
        this.landmarks = landmarks;
    }

    public Rect getBoundingBox() { return boundingBox; }

    public FaceContour getContour(int contourType) { return contours.get(contourType); }

    public FaceLandmark getLandmark(int landmarkType) { return landmarks.get(landmarkType); }
}
