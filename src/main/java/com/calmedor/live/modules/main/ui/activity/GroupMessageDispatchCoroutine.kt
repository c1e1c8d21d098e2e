/*
 * Routes one incoming group IM message by its broadcast flag, sending broadcast messages to the
 * activity's broadcast handler and all others to the trtc handler, then logs how long handling
 * took.
 */
package com.calmedor.live.modules.main.ui.activity

import com.tencent.imsdk.v2.V2TIMMessage
import com.calmedor.live.utils.Logger

internal fun dispatchGroupMessage(activity: MainActivity, message: V2TIMMessage) {
    val millisecond = System.currentTimeMillis()
    Logger.d(
        "GroupMsgDispatcher groupID=${message.groupID} isBroadcastMessage=${message.isBroadcastMessage} sender:${message.sender} 开始处理消息",
        tag = "直播间"
    )
    if (message.isBroadcastMessage) {
        activity.handlerBroadcastCustomMessage(message)
    } else {
        activity.trtc.handlerCustomMessage(message)
    }

    // Only the synchronous handler call is timed, so any work a handler starts in the background
    // is not counted.
    val endMillisecond = System.currentTimeMillis()
    val costTime = endMillisecond - millisecond
    Logger.d(
        "GroupMsgDispatcher 处理消息耗时: ${costTime}ms",
        tag = "直播间"
    )
}
