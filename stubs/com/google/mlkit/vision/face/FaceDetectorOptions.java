// Stand-in for ML Kit face detection (FaceDetectorOptions): no face model ships here, so the detector finds no faces.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int PERFORMANCE_MODE_ACCURATE = 2;
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CONTOUR_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_NONE = 1;

    /**
     * The stub's FaceDetection.getClient never reads these fields, whereas the real detector
     * applies them when it detects faces.
     */
    final int performanceMode;
    final int landmarkMode;
    final int contourMode;
    final int classificationMode;
    final float minFaceSize;
    final boolean trackingEnabled;

    FaceDetectorOptions(Builder b) {
        performanceMode = b.performanceMode;
        landmarkMode = b.landmarkMode;
        contourMode = b.contourMode;
        classificationMode = b.classificationMode;
        minFaceSize = b.minFaceSize;
        trackingEnabled = b.trackingEnabled;
    }

    public static class Builder {
        int performanceMode = 1;
        int landmarkMode = 1;
        int contourMode = 1;
        int classificationMode = 1;
        float minFaceSize = 0.1f;
        boolean trackingEnabled;

        public Builder setPerformanceMode(int mode) { performanceMode = mode; return this; }

        public Builder setLandmarkMode(int mode) { landmarkMode = mode; return this; }

        public Builder setContourMode(int mode) { contourMode = mode; return this; }

        public Builder setClassificationMode(int mode) { classificationMode = mode; return this; }

        public Builder setMinFaceSize(float size) { minFaceSize = size; return this; }

        public Builder enableTracking() { trackingEnabled = true; return this; }

        public FaceDetectorOptions build() { return new FaceDetectorOptions(this); }
    }
}
