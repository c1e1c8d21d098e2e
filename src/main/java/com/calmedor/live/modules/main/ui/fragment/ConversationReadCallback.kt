/*
 * Handles the IM SDK's result for marking one conversation read. On success it logs and runs the
 * callback; on error it logs only the code and description.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.tencent.imsdk.v2.V2TIMCallback
import com.calmedor.live.app.api.logDebug
import com.calmedor.live.utils.Logger

/**
 * 标记单个会话已读的回调
 */
class ConversationReadCallback(
  private val conversationId: String,
  private val callback: () -> Unit
) : V2TIMCallback {
  override fun onSuccess() {
    logDebug("标记会话已读成功 conversationId=", conversationId, Logger, "腾讯会话列表")
    callback()
  }

  override fun onError(code: Int, desc: String?) {
    Logger.e("标记会话已读失败 conversationId=$conversationId code=$code desc=$desc", tag = "腾讯会话列表")
  }
}
