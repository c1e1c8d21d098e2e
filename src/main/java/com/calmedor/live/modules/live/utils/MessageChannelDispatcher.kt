package com.calmedor.live.modules.live.utils

import com.calmedor.live.utils.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 消息分发Channel
 * 该类用于在后台线程中处理消息分发，确保不阻塞业务线程
 * 支持泛型消息类型，可以处理任意类型的消息
 * 使用示例:
 * ```kotlin
 * // 字符串消息
 * val stringDispatcher = MessageChannelDispatcher<String>(
 *     scope = lifecycleScope,
 *     dispatcher = messageDispatcher,
 *     onMessage = { message -> println(message) }
 * )
 *
 * // 自定义对象消息
 * data class CustomMessage(val text: String, val userId: Long)
 * val customDispatcher = MessageChannelDispatcher<CustomMessage>(
 *     scope = lifecycleScope,
 *     dispatcher = messageDispatcher,
 *     onMessage = { message -> println("${message.text} from ${message.userId}") }
 * )
 * ```
 */
class MessageChannelDispatcher<T>(
    private val scope: CoroutineScope,
    private val capacity: Int = 100,
    private val overflow: BufferOverflow = BufferOverflow.DROP_OLDEST,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val onMessage: suspend (T) -> Unit
) {
    /**
     * Holds at most capacity messages. With the default DROP_OLDEST, a full buffer discards its
     * oldest message instead of suspending.
     */
    private val channel = Channel<T>(capacity, overflow)

    private var job: Job? = null

    /**
     * 启动消息处理协程
     * 在后台线程中持续处理消息队列
     */
    fun start() {
        // A repeated start while running does nothing, so only one loop drains the channel.
        if (job?.isActive == true) return

        job = scope.launch {
            for (msg in channel) {
                // Messages are handled one at a time, in send order, on dispatcher.
                withContext(dispatcher) {
                    // 安全地处理消息，捕获异常
                    try {
                        onMessage(msg)
                    } catch (e: Exception) {
                        Logger.e(
                            "消息处理异常: $msg",
                            e,
                            "SafeMessageDispatcher"
                        )
                    }
                }
            }
        }
    }

    /**
     * 发送消息
     */
    fun send(message: T) {
        // The result is ignored, so messages rejected after stop are lost silently.
        channel.trySend(message)
    }

    /**
     * 停止消息处理
     */
    fun stop() {
        job?.cancel()
        // A closed channel cannot reopen, so this instance accepts no further messages.
        channel.close()
    }

    /**
     * 检查是否正在运行
     */
    fun isRunning(): Boolean = job?.isActive == true

}
