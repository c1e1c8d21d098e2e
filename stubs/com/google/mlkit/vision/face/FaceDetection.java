// Stand-in for ML Kit face detection (FaceDetection): no face model ships here, so the detector finds no faces.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

public class FaceDetection {
    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector() {
            private boolean closed;

            @Override
            public Task<List<Face>> process(InputImage image) {
                if (closed) return Tasks.forException(new IllegalStateException("detector is closed"));
                return Tasks.forResult(Collections.emptyList());
            }

            @Override
            public void close() { closed = true; }
        };
    }
}
