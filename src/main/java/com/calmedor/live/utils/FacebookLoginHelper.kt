/*
 * Starts a Facebook login on the current top activity and reports failures to the log and as a
 * toast event. getIdToken runs a FacebookLoginTask inside that activity's lifecycle scope, so the
 * task is cancelled when the activity is destroyed. handleFailure is internal, so other code in
 * the module can call it.
 */
package com.calmedor.live.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.calmedor.live.R

import app.event3.ToastEvent

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

object FacebookLoginHelper {
    private const val TAG = "Facebook 登录"
    /**
     * Held weakly so the activity can still be garbage-collected, and each getIdToken call
     * overwrites it.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null

    fun getIdToken(credential: CallbackManager?,callback: (idToken: String) -> Unit) {
        // With no callback manager the call returns silently and the callback never fires.
        if (credential == null) return
        // This cast throws if there is no top activity or it isn't a FragmentActivity.
        activityRef = WeakReference(ActivityUtils.getTopActivity() as FragmentActivity)
        activityRef?.get()?.let { topActivity ->
            topActivity.lifecycleScope.launch {
                FacebookLoginTask(topActivity,credential,callback).run()
            }
        }
    }

    internal fun handleFailure(error: FacebookException) {
        Logger.e("${error.message}", error, TAG)
        // The toast joins the localized login-failed text and the error message, so a null message
        // shows as "…: null".
        sendEvent(
            ToastEvent("${StringUtils.getString(R.string.login_failed)}: ${error.message}")
        )
    }
}
