/*
 * Wraps handlePrivateMessage with debug logging, recording the message's user and sender before it
 * runs and the elapsed milliseconds after it returns; if it throws, the finish log is skipped.
 */
package com.calmedor.live.modules.main.ui.activity

import com.calmedor.live.utils.Logger
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 处理私聊消息更新的异步协程
 */
suspend fun MainActivity.PrivateMessageHandler(timMessage: V2TIMMessage) {
  val startTime = System.currentTimeMillis()
  Logger.d("PrivateMsgDispatcher userID=${timMessage.userID} sender:${timMessage.sender} 开始处理私聊消息", "私聊消息")

  handlePrivateMessage(timMessage)

  val took = System.currentTimeMillis() - startTime
  Logger.d("PrivateMsgDispatcher userID=${timMessage.userID} 处理完成，耗时:${took}ms", "私聊消息")
}
