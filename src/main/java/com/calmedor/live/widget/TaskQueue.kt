/*
 * Runs queued tasks one at a time through a TaskProcessor. Each task's completion callback starts
 * the next task. The queue holds at most maxSize tasks and drops the oldest one when full. Nothing
 * runs until a processor is set, and a processor that never calls its callback stalls the queue.
 */
package com.calmedor.live.widget

import com.calmedor.live.utils.Logger
import java.util.concurrent.LinkedBlockingQueue

class TaskQueue<T>(
  private val maxSize: Int = 10,
  name: String = "SeeTaskQueue"
) {
  private val tag = name
  private var processor: TaskProcessor<T>? = null
  private val queue = LinkedBlockingQueue<T>()
  private var isConsuming = false

  fun setProcessor(processor: TaskProcessor<T>) {
    this.processor = processor
    startQueue()
  }

  fun addTask(task: T) {
    if (queue.size >= maxSize) {
      // With maxSize 10 and 10 tasks waiting, adding an 11th task removes the oldest, so the size
      // stays at 10.
      queue.poll() // 丢弃最旧的任务
    }
    queue.offer(task)
    Logger.d("添加任务, 队列大小: ${queue.size}", tag)
    startQueue()
  }

  private fun startQueue() {
    if (isConsuming || queue.isEmpty() || processor == null) return
    isConsuming = true
    // The queue was just checked as non-empty, and this fallback resets the busy flag if poll
    // still returns null.
    val task = queue.poll() ?: return onFinished()
    Logger.d("开始处理任务", tag)
    processor?.processTask(task) { onFinished() }
  }

  private fun onFinished() {
    isConsuming = false
    Logger.d("任务处理完成, 剩余队列: ${queue.size}", tag)
    startQueue()  // 处理下一个任务
  }

  fun clear() {
    queue.clear()
    // This only resets the flag: a task already running will still call onFinished when it
    // completes.
    isConsuming = false
  }

  fun size(): Int = queue.size
}
