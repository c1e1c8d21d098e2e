/*
 * Camera feature holding a preview mode, whose overridden getter always reports
 * VIDEO_STABILIZATION as its type.
 */
package app.camera2

import app.camera2.CameraFeature

class VideoStabilizationFeature(
    val mode: PreviewMode
) : CameraFeature() {
    private val featureTypeInternal: CaptureFeature = CaptureFeature.VIDEO_STABILIZATION

    override fun getFeatureTypeInternal(): CaptureFeature {
        return featureTypeInternal
    }

    override fun toString(): String {
        return "VideoStabilizationFeature(mode=" + mode.name.toString() + ")"
    }

    companion object Companion {
        /**
         * JvmField exposes the OFF default to Java callers as a static field.
         */
        @JvmField
        val DEFAULT_STABILIZATION_MODE = PreviewMode.OFF
    }
}
