/*
 * Logs the Tencent IM logout outcome: on success the session token and user identifiers, on
 * failure the error code and description.
 */
package com.calmedor.live.utils

import com.calmedor.live.base.constants.UserSession
import com.tencent.imsdk.v2.V2TIMCallback

class ImLogoutCallback : V2TIMCallback{
    override fun onSuccess() {
        Logger.d("退出登录成功 token=${UserSession.token} userId=${UserSession.userId} userId=${UserSession.userCode}","腾讯 IM")
    }

    override fun onError(code: Int, desc: String?) {
        Logger.e("退出登录失败 code=${code} desc=${desc}", tag = "腾讯 IM")

    }
}
