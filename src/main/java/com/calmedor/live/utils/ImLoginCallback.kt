/*
 * Handles the IM login result. On success it logs the session ids, joins the group, posts
 * ImLoginEvent and then runs the optional callback. On failure it logs the error, toasts a system
 * error that includes desc and code, and logs out of IM.
 */
package com.calmedor.live.utils

import event.ImLoginEvent
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMCallback
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.drake.spannable.addSpan

class ImLoginCallback(private val callback: (() -> Unit)?) : V2TIMCallback {
    override fun onSuccess() {
        Logger.d(
            "登录成功 userId=${UserSession.userId} imUserId=${UserSession.imUserId} userCode=${UserSession.userCode}",
            "腾讯 IM"
        )
        ImManager.joinGroup()

        sendEvent(ImLoginEvent())
        // Runs after the event is posted, and a null callback is skipped.
        callback?.invoke()
    }

    override fun onError(code: Int, desc: String?) {
        Logger.e(
            "登录失败 code=${code} desc=${desc}",
            null,
            "腾讯 IM"
        )
        // A null desc appears as the text null in the toast.
        val text = StringUtils.getString(R.string.system_error).addSpan(
            "($desc code=$code)"
        )
        sendEvent(app.event3.ToastEvent(text))
        ImManager.logout()
    }
}
