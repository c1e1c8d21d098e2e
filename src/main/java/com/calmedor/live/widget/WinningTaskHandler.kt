package com.calmedor.live.widget

/**
 * Plays one queued winning: the prize's avatar-frame SVGA with the sender's avatar and the prize
 * amount. The queue moves on after the task's own callback.
 */
internal class WinningTaskHandler(
    private val processor: SeeLiveLuckyGiftWinningProcessor,
) : TaskProcessor<WinningTask> {

    override fun processTask(task: WinningTask, onComplete: () -> Unit) {
        val data = task.data
        processor.animationPlayer.play(data.prizes.txk, data.fromUser.headimgurl, data.prizes.prizeAmount) {
            task.onEnd?.invoke(data)
            onComplete()
        }
    }
}
