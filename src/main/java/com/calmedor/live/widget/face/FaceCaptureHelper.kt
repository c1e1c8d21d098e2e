/*
 * Shows a front-camera preview, runs ML Kit face detection on each analysis frame, and takes a
 * photo automatically once a face has stayed inside a circular target region for
 * AUTO_CAPTURE_DELAY. initializeCamera stores the preview view and callback, checks the detector
 * and camera permission, then startCamera binds the preview, still-capture and analysis use cases
 * to the context's lifecycle. Frames reach detectFace on a single background executor. Results are
 * posted to the main handler, where faceDetectedTime drives progress, throttled status callbacks
 * and captureFace. isInFaceRegion maps the mirrored face position and bounds into preview
 * coordinates and tests them against the circle. release tears all of this down.
 */
package com.calmedor.live.widget.face

import android.Manifest
import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.activity.ComponentActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.utils.Logger
import tracking.EventTracker
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.sqrt

/**
 * 人脸识别拍照辅助类
 * 使用 ML Kit 进行人脸检测与自动拍照
 */
class FaceCaptureHelper(private val context: Context) {

    companion object {
        private const val TAG = "FaceCaptureHelper"
        /**
         * onRequestPermissionsResult compares against this code, so it only reacts to the request
         * made by requestCameraPermission.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 1001
    }

    /**
     * Null when building the client throws; initializeCamera then reports ML_KIT_UNAVAILABLE and
     * stops, and detectFace drops frames. The options ask for all landmarks and contours, which
     * isInFaceRegion reads, and ignore faces narrower than 15% of the image width.
     */
    private val faceDetector: FaceDetector? = try {
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
            .setMinFaceSize(0.15f)
            .enableTracking()
            .build()
        FaceDetection.getClient(options)
    } catch (e: Exception) {
        Logger.e("ML Kit 初始化失败", e, TAG)
        EventTracker.log("ML Kit 初始化失败", mapOf(
            "event" to "ml_kit_init_failed",
            "error" to e.message,
            "errorType" to e.javaClass.simpleName
        ))
        null
    }

    /**
     * Created by initializeCamera and dereferenced with !! in startCamera, so initializeCamera
     * must run first.
     */
    private var cameraExecutor: ExecutorService? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    internal var captureListener: FaceCaptureCallback? = null

    /**
     * Set by captureFace while a shot is pending, which blocks further shots. detectFace clears it
     * only when no face is in the region, so the next auto capture needs the face to leave and
     * come back.
     */
    internal var isAutoCapturing = false
    /**
     * Zero means the timer is not running; otherwise it is the wall-clock millisecond at which the
     * face was first seen in the region.
     */
    internal var faceDetectedTime: Long = 0
    private val AUTO_CAPTURE_DELAY = 5000L
    /**
     * Minimum gap between status callbacks from updateDetectionStatus, so the UI is not flooded at
     * frame rate.
     */
    private val STATUS_UPDATE_INTERVAL = 500L
    private var lastStatusUpdateTime: Long = 0
    /**
     * All timer and progress state is changed only in runnables posted here, so it is touched from
     * the main thread.
     */
    internal val handler = Handler(Looper.getMainLooper())
    internal var captureRetryCount = 0
    internal val MAX_CAPTURE_RETRY = 3
    internal var retryRunnable: Runnable? = null
    internal var facePreviewView: FacePreviewView? = null

    /**
     * 检测人脸
     */
    private fun detectFace(imageProxy: ImageProxy) {
        // Every path must close imageProxy, or the analysis use case stops delivering frames.
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            // Without a detector the frame is closed and dropped at once.
            val detector = faceDetector ?: run {
                imageProxy.close()
                return
            }
            // The proxy stays open until detection finishes, so it is closed in the complete
            // listener, which runs after both success and failure.
            detector.process(image)
                .addOnSuccessListener { faces ->
                    val rotation = imageProxy.imageInfo.rotationDegrees
                    // With a 90 or 270 degree rotation, detection coordinates are in the rotated
                    // frame, so width and height swap. For example, a 640x480 buffer becomes
                    // 480x640.
                    val isSideways = rotation == 90 || rotation == 270
                    val uprightWidth = if (isSideways) imageProxy.height else imageProxy.width
                    val uprightHeight = if (isSideways) imageProxy.width else imageProxy.height
                    val hasFaceInRegion = faces.any { face ->
                        isInFaceRegion(face, uprightWidth, uprightHeight)
                    }
                    Logger.d("检测到人脸数量: ${faces.size}, 在区域内: $hasFaceInRegion", TAG)
                    if (faces.isNotEmpty()) {
                        EventTracker.log("人脸检测成功", mapOf(
                            "event" to "face_detected",
                            "faceCount" to faces.size,
                            "inRegion" to hasFaceInRegion
                        ))
                    }
                    // Callbacks, status and timer work move to the main thread, so listener calls
                    // and view updates happen there.
                    handler.post {
                        captureListener?.onFaceDetected(hasFaceInRegion)
                        updateDetectionStatus(faces.size, hasFaceInRegion)
                        // 人脸持续位于区域内达到 AUTO_CAPTURE_DELAY 后自动拍照
                        if (hasFaceInRegion && !isAutoCapturing) {
                            // The first in-region frame only starts the timer; progress is shown
                            // from the second frame onward.
                            if (faceDetectedTime == 0L) {
                                faceDetectedTime = System.currentTimeMillis()
                                Logger.d("开始计时", TAG)
                            } else {
                                val elapsed = System.currentTimeMillis() - faceDetectedTime
                                // Progress is the fraction of the delay elapsed, clamped to 0..1.
                                // For example, 2500 ms elapsed gives 0.5, or 50%.
                                val progress = (elapsed.toFloat() / AUTO_CAPTURE_DELAY).coerceIn(0f, 1f)
                                Logger.d("进度更新: ${(100 * progress).toInt()}%, 已用时: ${elapsed}ms", TAG)
                                facePreviewView?.updateProgress(progress)
                                if (elapsed >= AUTO_CAPTURE_DELAY) {
                                    Logger.d("自动拍照触发", TAG)
                                    EventTracker.log("自动拍照触发", mapOf(
                                        "event" to "auto_capture_triggered",
                                        "elapsed" to elapsed
                                    ))
                                    // The timer and progress reset right after the shot is
                                    // requested; isAutoCapturing, now set by captureFace, keeps
                                    // this branch from running again.
                                    captureFace()
                                    faceDetectedTime = 0L
                                    facePreviewView?.updateProgress(0f)
                                }
                            }
                        } else if (!hasFaceInRegion) {
                            if (faceDetectedTime != 0L) {
                                Logger.d("人脸离开，重置计时", TAG)
                            }
                            faceDetectedTime = 0L
                            // Leaving the region is the only place here that clears
                            // isAutoCapturing, which re-arms auto capture.
                            isAutoCapturing = false
                            facePreviewView?.updateProgress(0f)
                        }
                    }
                }
                .addOnFailureListener { e ->
                    Logger.e("人脸检测失败", e, TAG)
                    EventTracker.log("人脸检测失败", mapOf(
                        "event" to "face_detection_failed",
                        "error" to e.message,
                        "errorType" to e.javaClass.simpleName
                    ))
                    // A failed frame only changes the status; the timer state is left as it was.
                    handler.post { updateStatus(FaceStatus.DETECTION_FAILED) }
                }
                .addOnCompleteListener { imageProxy.close() }
        } else {
            Logger.w("mediaImage为空", TAG)
            imageProxy.close()
        }
    }

    /**
     * 检查相机权限
     */
    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        // Only a ComponentActivity can show the system dialog; any other context is reported to
        // the listener as denied.
        val activity = context as? ComponentActivity
        if (activity != null) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION_REQUEST_CODE
            )
        } else {
            Logger.w("无法请求权限，Context不是ComponentActivity", TAG)
            captureListener?.onPermissionDenied()
        }
    }

    /**
     * 初始化相机（透传入外部创建好的 [facePreviewView]）
     */
    fun initializeCamera(facePreviewView: FacePreviewView, listener: FaceCaptureCallback) {
        this.captureListener = listener
        this.facePreviewView = facePreviewView
        // The executor is created before the early returns, so release still shuts it down if
        // setup stops here.
        cameraExecutor = Executors.newSingleThreadExecutor()

        if (faceDetector == null) {
            handler.post {
                captureListener?.onStatusChanged(FaceStatus.ML_KIT_UNAVAILABLE)
                captureListener?.onCaptureError("设备不支持人脸识别")
            }
            return
        }

        // Without permission, setup stops after the request; the caller must call initializeCamera
        // again once permission is granted.
        if (!hasCameraPermission()) {
            requestCameraPermission()
            return
        }

        startCamera(facePreviewView.previewView)
    }

    /**
     * 启动相机
     */
    private fun startCamera(viewFinder: PreviewView) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The provider future completes asynchronously; this listener runs on the main executor.
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()

                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(viewFinder.surfaceProvider)
                }

                // Default capture settings; captureFace uses this instance, and stays unusable
                // until this line runs.
                imageCapture = ImageCapture.Builder().build()

                val imageAnalyzer = ImageAnalysis.Builder()
                    .setTargetResolution(Size(640, 480))
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also {
                        // STRATEGY_KEEP_ONLY_LATEST drops frames that arrive while detection is
                        // still busy, so only the newest one is analysed.
                        it.setAnalyzer(cameraExecutor!!) { imageProxy ->
                            detectFace(imageProxy)
                        }
                    }

                // Front camera frames are mirrored relative to the preview, which is why
                // isInFaceRegion flips x coordinates.
                val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

                // Unbinding first lets initializeCamera run again without binding the use cases
                // twice.
                cameraProvider?.unbindAll()
                // If the context is not a LifecycleOwner, the cast throws; the catch below turns
                // that into onCaptureError.
                cameraProvider?.bindToLifecycle(
                    context as LifecycleOwner,
                    cameraSelector,
                    preview,
                    imageCapture,
                    imageAnalyzer
                )

                Logger.d("相机初始化成功，开始人脸检测", TAG)
                EventTracker.log("相机初始化成功", mapOf(
                    "event" to "camera_initialized",
                    "resolution" to "640x480"
                ))
            } catch (e: Exception) {
                Logger.e("相机启动失败", e, TAG)
                captureListener?.onCaptureError("相机启动失败: ${e.message}")
                EventTracker.log("相机初始化失败", mapOf(
                    "event" to "camera_init_failed",
                    "error" to e.message,
                    "errorType" to e.javaClass.simpleName
                ))
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * 坐标转换（图片坐标转预览坐标）
     */
    private fun transformCoordinate(
        imageX: Float,
        imageY: Float,
        imageWidth: Int,
        imageHeight: Int,
        previewWidth: Int,
        previewHeight: Int
    ): PointF {
        // Fits the image inside the preview at the smaller scale and centers it. For a 480x640
        // image in a 1080x1920 view: scale = min(2.25, 3.0) = 2.25, offsetX = 0, offsetY = (1920 -
        // 1440) / 2 = 240. The image point (240, 320) therefore maps to (540, 960).
        val scaleX = previewWidth.toFloat() / imageWidth.toFloat()
        val scaleY = previewHeight.toFloat() / imageHeight.toFloat()
        val scale = minOf(scaleX, scaleY)
        val offsetX = (previewWidth - imageWidth * scale) / 2
        val offsetY = (previewHeight - imageHeight * scale) / 2
        val adjustedX = imageX * scale + offsetX
        val adjustedY = imageY * scale + offsetY
        return PointF(adjustedX, adjustedY)
    }

    /**
     * 检查人脸是否在识别区域内
     */
    private fun isInFaceRegion(face: Face, imageWidth: Int, imageHeight: Int): Boolean {
        // Before the preview is laid out its size is zero, and no face counts as in the region.
        val view = facePreviewView?.previewView ?: return false
        val previewWidth = view.width
        val previewHeight = view.height
        if (previewWidth <= 0 || previewHeight <= 0) return false

        val bounds = face.boundingBox
        // Contour type 1 is used when available, then landmark 6, then the bounding-box center.
        // Each is mirrored on x by subtracting from imageWidth.
        val contour = face.getContour(1)

        val mirroredX: Float
        val mirroredY: Float

        when {
            contour != null && contour.points.isNotEmpty() -> {
                var sumX = 0f
                var sumY = 0f
                contour.points.forEach { point ->
                    sumX += imageWidth - point.x
                    sumY += point.y
                }
                mirroredX = sumX / contour.points.size
                mirroredY = sumY / contour.points.size
                Logger.d("isInFaceRegion: 使用面部轮廓中心(镜像): ($mirroredX, $mirroredY)", TAG)
            }
            else -> {
                val noseBase = face.getLandmark(6)
                if (noseBase != null) {
                    mirroredX = imageWidth - noseBase.position.x
                    mirroredY = noseBase.position.y
                    Logger.d("isInFaceRegion: 使用鼻子特征点(镜像): ($mirroredX, $mirroredY)", TAG)
                } else {
                    mirroredX = imageWidth - bounds.centerX().toFloat()
                    mirroredY = bounds.centerY().toFloat()
                    Logger.d("isInFaceRegion: 使用边界框中心(镜像): ($mirroredX, $mirroredY)", TAG)
                }
            }
        }

        val facePoint = transformCoordinate(mirroredX, mirroredY, imageWidth, imageHeight, previewWidth, previewHeight)

        val scaleX = previewWidth.toFloat() / imageWidth.toFloat()
        val scaleY = previewHeight.toFloat() / imageHeight.toFloat()
        val scale = minOf(scaleX, scaleY)
        val offsetX = (previewWidth - imageWidth * scale) / 2
        val offsetY = (previewHeight - imageHeight * scale) / 2
        // Mirroring swaps the edges: the right edge in the image becomes the left edge in the
        // preview. For a box from 140 to 340 in a 480-wide image at scale 2.25, left = 315 and
        // right = 765.
        val faceLeft = offsetX + (imageWidth - bounds.right) * scale
        val faceTop = offsetY + bounds.top * scale
        val faceRight = offsetX + (imageWidth - bounds.left) * scale
        val faceBottom = offsetY + bounds.bottom * scale

        val centerX = previewWidth / 2f
        // The target circle sits 50 dp above the view center, with a radius of 35% of the shorter
        // side. In a 1080-wide view that is 378 px.
        val centerY = previewHeight / 2f - getDp(50).toFloat()
        val maxDimension = minOf(previewWidth, previewHeight)
        val regionRadius = maxDimension * 0.35f
        val detectionRadius = regionRadius * 1.0f

        val faceWidth = faceRight - faceLeft
        val faceHeight = faceBottom - faceTop
        // Half of the larger side of the mapped box. The 450 px wide box above gives 225.
        val circumcircleRadius = maxOf(faceWidth, faceHeight) / 2f

        val safetyMargin = getDp(4).toFloat()
        val effectiveRadius = detectionRadius

        val distance = sqrt(
            (facePoint.x - centerX) * (facePoint.x - centerX) +
            (facePoint.y - centerY) * (facePoint.y - centerY)
        )

        // The face circle plus the margin must fit fully inside the target circle. With radius 378
        // and face radius 225, the center may be at most 153 px minus 4 dp from the target center.
        val isInRegion = (distance + circumcircleRadius + safetyMargin) <= effectiveRadius

        Logger.d(
            "人脸中心: (${facePoint.x}, ${facePoint.y})" +
            ", 外接圆半径: $circumcircleRadius" +
            ", 距离: $distance" +
            ", 检测半径: $detectionRadius" +
            ", 显示半径: $regionRadius" +
            ", 安全边距: $safetyMargin" +
            ", 在区域内: $isInRegion",
            TAG
        )

        return isInRegion
    }

    /**
     * 更新检测状态
     */
    private fun updateDetectionStatus(faceCount: Int, hasFaceInRegion: Boolean) {
        val currentTime = System.currentTimeMillis()
        // lastStatusUpdateTime starts at 0, so the first call always passes.
        if (currentTime - lastStatusUpdateTime < STATUS_UPDATE_INTERVAL) return

        val status = when {
            faceCount == 0 -> FaceStatus.NO_FACE_DETECTED
            !hasFaceInRegion -> FaceStatus.FACE_NOT_IN_REGION
            faceDetectedTime > 0 -> {
                // HOLD_STILL is shown once 80% of the delay has passed, which is 4000 ms for the
                // 5000 ms delay.
                if (currentTime - faceDetectedTime >= AUTO_CAPTURE_DELAY * 0.8) FaceStatus.HOLD_STILL else FaceStatus.FACE_IN_REGION
            }
            else -> FaceStatus.FACE_IN_REGION
        }

        updateStatus(status)
        // The timestamp advances only when a status is actually sent.
        lastStatusUpdateTime = currentTime
    }

    /**
     * 更新状态
     */
    private fun updateStatus(status: FaceStatus) {
        captureListener?.onStatusChanged(status)
    }

    /**
     * 拍照
     */
    fun captureFace() {
        // Before startCamera has bound the use cases there is nothing to capture with, and the
        // caller gets an error.
        val imageCapture = imageCapture ?: run {
            captureListener?.onCaptureError("相机未初始化")
            return
        }

        // One shot at a time; manual and automatic calls share this guard.
        if (isAutoCapturing) {
            Logger.w("已有拍照任务在进行中，跳过", TAG)
            return
        }

        // The flag is set before the asynchronous capture, so frames that arrive meanwhile cannot
        // trigger a second shot.
        isAutoCapturing = true
        val photoFile = File(context.getExternalFilesDir(null), "face")
        photoFile.mkdirs()
        // Photos go to a "face" folder in the app's external files directory, named from the
        // current time down to the second.
        val photoName = "FACE_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}.jpg"
        val photoFileFinal = File(photoFile, photoName)

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFileFinal).build()
        // The result is delivered on the main executor to FaceImageCaptureCallback, which is given
        // this helper and the target file.
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(context),
            FaceImageCaptureCallback(this, photoFileFinal)
        )
    }

    /**
     * 处理权限请求结果
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty results array, which can come from a cancelled request, is treated as a
            // denial.
            if (grantResults.isNotEmpty() &&
                grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                Logger.d("相机权限已授予", TAG)
                // Granting permission does not start the camera; the listener is told through
                // onCaptureError to call initializeCamera again.
                captureListener?.onCaptureError("请重新初始化相机")
            } else {
                Logger.w("相机权限被拒绝", TAG)
                captureListener?.onPermissionDenied()
            }
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        try {
            // Pending retry runnables are removed first, so none runs against a torn-down camera.
            retryRunnable?.let { handler.removeCallbacks(it) }
            retryRunnable = null
            cameraProvider?.unbindAll()
            // shutdown lets an analysis already running finish but accepts no new frames. Any
            // exception in these steps is only logged, so steps after the throwing call are
            // skipped.
            cameraExecutor?.shutdown()
            faceDetector?.close()
            captureListener = null
            Logger.d("资源已释放", TAG)
        } catch (e: Exception) {
            Logger.e("释放资源时出错", e, TAG)
        }
    }
}
