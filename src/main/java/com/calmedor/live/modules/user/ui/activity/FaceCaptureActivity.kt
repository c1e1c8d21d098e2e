/*
 * Hosts the camera screen that produces the face photo. onCreate refuses emulators with a toast
 * and closes; otherwise initView builds a FaceCaptureHelper that drives the preview view and
 * reports to a FaceCaptureCallback. updateStatusText maps each FaceStatus to a message and
 * background, and openTipsDialog shows a message that closes the screen when confirmed. The helper
 * is released in onDestroy and receives permission results forwarded from the activity.
 */
package com.calmedor.live.modules.user.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog
import com.calmedor.live.utils.EmulatorDetector
import com.calmedor.live.utils.Logger
import com.calmedor.live.widget.face.FaceCaptureHelper
import com.calmedor.live.widget.face.FaceStatus
import app.ui.binding.FaceCaptureActivityBinding
import app.event3.ToastEvent
import tracking.EventTracker

class FaceCaptureActivity : PiuActivity() {

    private lateinit var binding: FaceCaptureActivityBinding
    /**
     * Left uninitialized when the emulator check ends onCreate early, which is why onDestroy and
     * onRequestPermissionsResult test isInitialized before touching it.
     */
    private lateinit var mFaceCaptureHelper: FaceCaptureHelper

    private fun initView() = with(binding) {
        this@FaceCaptureActivity.setupEdgeToEdgeForRoot(mRootLayout)

        mClose.setDebouncedOnClickListener {
            finish()
        }

        val helper = FaceCaptureHelper(this@FaceCaptureActivity)
        // Stored before initializeCamera so release and permission forwarding reach the same
        // instance that owns the camera.
        mFaceCaptureHelper = helper
        helper.initializeCamera(
            mFacePreviewView,
            FaceCaptureCallback(this@FaceCaptureActivity)
        )
    }

    /**
     * Backgrounds group the states: warning for no face or a face outside the circle, success for
     * a face inside or hold still, and error for detection failure or ML Kit being unavailable.
     */
    internal fun updateStatusText(status: FaceStatus) = with(binding) {
        mStatusText.visibility = View.VISIBLE
        
        when (status) {
            FaceStatus.DETECTING -> {
                mStatusText.text = getString(R.string.face_status_detecting)
                mStatusText.setBackgroundResource(R.drawable.shape_face_status_bg)
            }
            FaceStatus.NO_FACE_DETECTED -> {
                mStatusText.text = getString(R.string.face_status_no_face)
                mStatusText.setBackgroundResource(R.drawable.shape_face_status_warning_bg)
            }
            FaceStatus.FACE_NOT_IN_REGION -> {
                mStatusText.text = getString(R.string.face_status_move_to_circle)
                mStatusText.setBackgroundResource(R.drawable.shape_face_status_warning_bg)
            }
            FaceStatus.FACE_IN_REGION -> {
                mStatusText.text = getString(R.string.face_detection_hint)
                mStatusText.setBackgroundResource(R.drawable.shape_face_status_success_bg)
            }
            FaceStatus.DETECTION_FAILED -> {
                mStatusText.text = getString(R.string.face_status_detection_failed)
                mStatusText.setBackgroundResource(R.drawable.shape_face_status_error_bg)
            }
            FaceStatus.HOLD_STILL -> {
                mStatusText.text = getString(R.string.face_status_hold_still)
                mStatusText.setBackgroundResource(R.drawable.shape_face_status_success_bg)
            }
            FaceStatus.ML_KIT_UNAVAILABLE -> {
                mStatusText.text = getString(R.string.face_status_ml_kit_unavailable)
                mStatusText.setBackgroundResource(R.drawable.shape_face_status_error_bg)
            }
        }
    }


    /**
     * Confirming finishes this activity without setting a result, so the launcher in
     * FaceAuthActivity receives RESULT_CANCELED.
     */
    internal fun openTipsDialog(tips: String) {
        ConfirmDialog().run {
            this.tips = tips
            callback = {
                finish()
            }
            open(supportFragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FaceCaptureActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Checked before initView so no camera is opened on an emulator; finish plus return stops
        // the rest of onCreate.
        if (EmulatorDetector.isEmulator(this)) {
            Logger.w("检测到模拟器环境，禁止人脸认证", "FaceCapture")
            EventTracker.log("检测到模拟器环境", mapOf("event" to "emulator_detected"))
            sendEvent(ToastEvent(R.string.face_auth_device_not_supported))
            finish()
            return
        }
        
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mFaceCaptureHelper.isInitialized) {
            mFaceCaptureHelper.release()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results that arrive while the helper is uninitialized are dropped.
        if (::mFaceCaptureHelper.isInitialized) {
            mFaceCaptureHelper.onRequestPermissionsResult(requestCode, grantResults)
        }
    }
}
