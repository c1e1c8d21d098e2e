/*
 * Handles the result of the IM login. Both outcomes post an analytics event with the live id and
 * user id, with the signature masked. Only success goes on to query the unread count and create
 * the group.
 */
package com.calmedor.live.modules.live.ui.activity

import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.calmedor.live.utils.Logger
import app.event.PostKinesisEvent

class ImLoginCallback(
    private val liveId: String,
    private val imUserId: String,
    private val imUserSig: String,
    private val activity: LiveRoomActivity,
    private val imGroupId: String
) : V2TIMCallback {

    override fun onSuccess() {
        sendEvent(PostKinesisEvent(
            mapOf(
                "type" to "RTC SDK",
                "method" to "IM登录成功",
                "live_id" to liveId,
                "params" to "imUserId=${imUserId}&imUserSig=***",
                "result" to "loginStatus=${V2TIMManager.getInstance().loginStatus}"
            )
        ))
        // These two activity calls run only on success, the unread count first and then the group.
        activity.getTotalUnreadMessageCount()
        activity.createGroup(imGroupId)
    }

    override fun onError(code: Int, desc: String?) {
        // A failure is logged and reported, and nothing is retried here.
        Logger.e("$code 登录腾讯账号失败 code=$code desc=$desc", tag = "直播间")
        sendEvent(PostKinesisEvent(
            mapOf(
                "type" to "RTC SDK",
                "method" to "IM登录失败",
                "live_id" to liveId,
                "params" to "imUserId=${imUserId}&imUserSig=***",
                "result" to "code=${code} desc=${desc}"
            )
        ))
    }
}
