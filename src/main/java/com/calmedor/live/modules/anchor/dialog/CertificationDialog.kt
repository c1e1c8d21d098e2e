/*
 * Shows a bottom sheet of certification steps (face check, phone, level and password), each with a
 * label and tap action chosen from UserSession flags and the UserVerification in data.
 * onShowDialog builds the rows from data, and events registered in onCreateDialog refresh parts of
 * the sheet when the user returns from another screen. Each refresh ends in setCerEnable, which
 * enables the submit button only when every flag has its required value. Submitting posts the
 * qualification request through starCer, and on success the sheet closes and
 * CertificationSuccessEvent is sent.
 */
package com.calmedor.live.modules.anchor.dialog

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.modules.setting.ui.activity.PasswordActivity
import com.calmedor.live.modules.sms.ui.activity.PhoneActivity
import com.calmedor.live.modules.user.ui.activity.FaceAuthActivity
import app.ui.binding.AnchorCertificationBinding
import app.events2.CertificationSuccessEvent
import app.events2.FaceAuthEvent
import app.live.model.UserVerification
import app.legacy.LegacyHelper
import app.user2.ApiResponse

class CertificationDialog : BaseBottomSheetDialog<AnchorCertificationBinding>(CertificationBindingInflater) {

    /**
     * Set this before showing: while it is null, onShowDialog sets up no row, and setCerEnable
     * keeps the button disabled because null never equals 0.
     */
    var data: UserVerification? = null

    companion object {
        private const val CAMERA_PERMISSION_REQUEST_CODE = 1001
    }

    override fun onCreateDialog() {
        binding?.run {
            mClose.setDebouncedOnClickListener {
                closeDialog(this@CertificationDialog)
            }
            mCer.setDebouncedOnClickListener {
                startCertificationFlow(this@CertificationDialog)
            }
        }
        // Only the password row's title is recomputed here, using the same hasPass rule as
        // onShowDialog; its tap action stays as set on show.
        receiveEvent<LegacyHelper> {
            binding?.run {
                mPassword.setBtnTitle(
                    UserSession.hasPass == 0,
                    StringUtils.getString(if (UserSession.hasPass == 0) R.string.go_setting else R.string.already_setting)
                )
                setCerEnable()
            }
        }
        // 监听人脸认证事件，成功后刷新UI
        receiveEvent<FaceAuthEvent> {
            // An event that arrives while isFaceAuth is not 1 changes nothing, so the face row
            // stays visible.
            if (UserSession.isFaceAuth == 1) {
                binding?.run {
                    // 隐藏AI人脸校验项
                    mFaceAuth.visibility = View.GONE
                    setCerEnable()
                }
            }
        }
    }


    override fun onShowDialog() {
        binding?.run {
            data?.let { data ->
                if (data.user?.sex == 2) {
                    mLevel.visibility = View.GONE
                } else {
                    mLevel.visibility = View.VISIBLE
                }
                setCerEnable()
                // Any aiFaceRequired value other than -1 shows the face row.
                if (data.aiFaceRequired != -1) {
                    mFaceAuth.visibility = View.VISIBLE
                } else {
                    mFaceAuth.visibility = View.GONE
                }
                // Each row takes the same condition twice, once as its first argument and once to
                // pick its label, so the two cannot disagree.
                mFaceAuth.setEnableLayout(
                    UserSession.isFaceAuth == 0, StringUtils.getString(if (UserSession.isFaceAuth == 0) R.string.go_authentication else R.string.certified)) {
                    requestCameraPermission(this@CertificationDialog, data)
                }
                mPhone.setEnableLayout(UserSession.isBindPhone == 0,
                    StringUtils.getString(if (UserSession.isBindPhone == 0) R.string.go_authentication else R.string.certified)) {
                    openPhoneBinding()
                }
                mLevel.setEnableLayout(data.vipLevelSufficient == 1,
                    StringUtils.getString(if (data.vipLevelSufficient == 1) R.string.task_complete else R.string.completed)) {
                    // Tapping the level row dismisses the sheet and posts CertificationSuccessEvent instead of
                    // opening a screen.
                    dismissAndNotify(this@CertificationDialog)
                }
                mPassword.setEnableLayout(UserSession.hasPass == 0,
                    StringUtils.getString(if (UserSession.hasPass == 0) R.string.go_setting else R.string.already_setting)) {
                    openPasswordSetting()
                }
            }
        }
    }

    private fun closeDialog(dialog: CertificationDialog) {
        dialog.dismissSafe()
    }

    private fun openPhoneBinding() {
        ActivityUtils.startActivity(PhoneActivity::class.java)
    }

    private fun openPasswordSetting() {
        ActivityUtils.startActivity(PasswordActivity::class.java)
    }

    /**
     * Example: isBindPhone 1, vipLevelSufficient 0, hasPass 1 and isFaceAuth 1 enable the button;
     * changing any one of them, say hasPass to 0, disables it.
     */
    internal fun setCerEnable() {
        binding?.run {
            mCer.isEnabled =
                UserSession.isBindPhone == 1 &&
                data?.vipLevelSufficient == 0 &&
                UserSession.hasPass == 1 && UserSession.isFaceAuth == 1
        }
    }

    private fun starCer() {
        scopeDialog {
            // If the request fails, await throws, so the sheet stays open and no CertificationSuccessEvent is
            // sent.
            Post<ApiResponse<Any>>("user/verifier/qualification").await()
            dismissAndNotify(this@CertificationDialog)
        }
    }

    private fun dismissAndNotify(dialog: CertificationDialog) {
        // Dismissal comes first, so CertificationSuccessEvent listeners never see this sheet still showing.
        dialog.dismissSafe()
        sendEvent(CertificationSuccessEvent())
    }

    /**
     * This method and requestCameraPermission receive the sheet explicitly and forward to its own
     * instance methods.
     */
    private fun startCertificationFlow(dialog: CertificationDialog) {
        dialog.starCer()
    }

    private fun requestCameraPermission(dialog: CertificationDialog, data: UserVerification) {
        dialog.requestCameraPermissionAndProceed(data)
    }

    private fun requestCameraPermissionAndProceed(data: UserVerification) {
        // Only CAMERA is requested, so the all-granted flag in the callback reflects that single
        // permission.
        PermissionUtils.permission("android.permission.CAMERA")
            .callback { isSuccess, grantedList, deniedForever, deniedList ->
                onCameraPermissionResult(data, this, isSuccess, grantedList, deniedForever, deniedList)
            }
            .request()
    }

    private fun onCameraPermissionResult(
        data: UserVerification,
        dialog: CertificationDialog,
        granted: Boolean,
        grantedList: List<String>,
        deniedForever: List<String>,
        deniedList: List<String>
    ) {
        if (granted) {
            // A rekognitionFaceType of 2 follows data.jump from the host activity; any other value
            // opens FaceAuthActivity.
            if (data.rekognitionFaceType == 2) {
                JumpNavigator.startJump(dialog.activity, data.jump)
            } else {
                ActivityUtils.startActivity(FaceAuthActivity::class.java)
            }
        } else {
            scope {
                // A plain denial does nothing; only a permanent denial opens the app's system
                // settings page.
                if (deniedForever.isNotEmpty()) {
                    PermissionUtils.launchAppDetailsSettings()
                }
            }
        }
    }
}
