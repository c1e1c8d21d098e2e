package com.calmedor.live.modules.main.utils

import app.chat.model2.ChatCardModel
import app.chat.model2.ChatModel
import com.tencent.imsdk.v2.V2TIMMessage
import com.calmedor.live.base.utils.getDp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 聊天消息辅助工具类
 */
object ChatMessageHelper {

    /**
     * 计算图片显示尺寸
     */
    fun calculateImageDimensions(originalWidth: Int, originalHeight: Int): Pair<Int, Int> {
        val maxWidth = getDp(200)
        val maxHeight = getDp(200)

        // Takes the smallest of the four scale factors so the result fits a 200dp square,
        // enlarging small images too. With 200dp = 400px: 800x400 gives 0.5, so 400x200; 100x50
        // gives 4, so 400x200.
        val ratio = listOf(
            maxWidth.toFloat() / originalWidth,
            maxWidth.toFloat() / originalHeight,
            maxHeight.toFloat() / originalWidth,
            maxHeight.toFloat() / originalHeight
        )
            .filter { it > 0 }
            .minOrNull() ?: 1f

        return (originalWidth * ratio).toInt() to (originalHeight * ratio).toInt()
    }

    /**
     * 处理消息数据（异步）
     */
    suspend fun handleData(
        admin: Int = 0,
        messages: List<V2TIMMessage>
    ): Pair<List<ChatModel>, ChatCardModel> = withContext(Dispatchers.IO) {
        // Messages that fail to convert are dropped; the rest keep the IM's order, newest first,
        // the order the chat lists them in.
        val (models, content) = buildMessageList(messages, admin)
      models to content
    }


}
