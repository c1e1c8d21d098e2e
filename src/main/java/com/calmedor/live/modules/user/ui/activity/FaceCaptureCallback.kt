/*
 * Routes face-capture widget events back into FaceCaptureActivity. An error shows a tips dialog,
 * and a success ends the page with RESULT_OK and the image path. A denied camera permission closes
 * the page and opens the app's system settings screen. A status change refreshes the page text,
 * and face-detection results are only logged.
 */
package com.calmedor.live.modules.user.ui.activity

import tracking.EventTracker
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import com.calmedor.live.widget.face.FaceStatus

/**
 * 人脸拍摄视图的回调：
 *   - `onCaptureSuccess`：把图片路径作为结果返回并关闭页面。
 *   - `onCaptureError`：弹出拍照失败提示。
 *   - `onPermissionDenied`：关闭页面并跳转到应用详情设置页，以便开启相机权限。
 *   - `onStatusChanged`：更新页面上的状态文字。
 */
class FaceCaptureCallback(private val activity: FaceCaptureActivity) : com.calmedor.live.widget.face.FaceCaptureCallback {
    override fun onCaptureError(error: String) {
        Logger.e("拍照错误: $error", tag = "FaceCapture")
        activity.openTipsDialog(StringUtils.getString(R.string.photo_shooting_failed, error))
    }

    override fun onCaptureSuccess(imagePath: String) {
        Logger.d("拍照成功: $imagePath", "FaceCapture")
        val resultIntent = Intent()
        // The code that started this activity must read the path from the result Intent under this
        // exact key.
        resultIntent.putExtra("imagePath", imagePath)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }

    override fun onFaceDetected(detected: Boolean) {
        Logger.d("人脸检测: $detected", "FaceCapture")
    }

    override fun onPermissionDenied() {
        Logger.w("相机权限被拒绝", "FaceCapture")
        EventTracker.log("相机权限被拒绝", mapOf("event" to "permission_denied"))
        // The page is finished before the settings screen is launched, so coming back from
        // settings does not return to the capture page.
        activity.finish()
        
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
        }
        ActivityUtils.startActivity(intent)
    }

    override fun onStatusChanged(status: FaceStatus) {
        activity.updateStatusText(status)
    }
}
