/*
 * Starts a Facebook login for the activity, asking for profile and email read permissions, behind
 * a loading dialog. The dialog and result callback go to a FacebookLoginCallback, which is
 * registered before the login starts. A FacebookException thrown while starting dismisses the
 * dialog, reports the failure to analytics and hands it to FacebookLoginHelper.
 */
package com.calmedor.live.utils

import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.common.dialog.LoadingDialog

class FacebookLoginTask(
    private val activity: FragmentActivity,
    private val callbackManager: CallbackManager,
    private val callback: (String) -> Unit
) {
    fun run() {
        val dialog = LoadingDialog(activity)
        // Back cannot close the dialog, and in this method only the exception path dismisses it.
        dialog.setCancelable(false)
        try {
            // 清除现有 token
            LoginManager.getInstance().logOut()

            // 注册登录回调
            LoginManager.getInstance().registerCallback(callbackManager,
                FacebookLoginCallback(dialog, callback)
            )

            // 显示加载中
            dialog.show()

            // 开始登录
            LoginManager.getInstance().logInWithReadPermissions(activity, mutableListOf("public_profile", "email"))

        } catch (e: FacebookException) {
            dialog.dismiss()

            // 上报失败原因
            AnalyticsTracker.send(
                "Field OpenId", mapOf(
                    "sm_platform" to "facebook",
                    "sm_status" to 2,
                    "sm_error_reason" to "获取失败: " + e.message
                )
            )

            FacebookLoginHelper.handleFailure(e)
        }
    }
}
