/*
 * Routes each incoming group message to the activity's broadcast handler or its ordinary
 * custom-message handler, chosen by isBroadcastMessage, and logs the start and the elapsed
 * milliseconds.
 */
package com.calmedor.live.modules.live.ui.activity

import com.tencent.imsdk.v2.V2TIMMessage
import com.calmedor.live.utils.Logger

/**
 * 处理群相关的消息
 */
class GroupMessageDispatcher(val activity: LiveRoomActivity) {

    suspend fun dispatch(item: V2TIMMessage) {
        val start = System.currentTimeMillis()
        Logger.d("GroupMsgDispatcher groupID=${item.groupID} isBroadcastMessage=${item.isBroadcastMessage} sender:${item.sender} 开始处理消息", "直播间")
        if (item.isBroadcastMessage) {
            activity.handlerBroadcastCustomMessage(item)
        } else {
            activity.handlerCustomMessage(item,)
        }
        // Elapsed time is wall-clock, so it includes any time the handler spends suspended.
        Logger.d("GroupMsgDispatcher 处理消息耗时: ${System.currentTimeMillis() - start}ms", "直播间")
    }
}
