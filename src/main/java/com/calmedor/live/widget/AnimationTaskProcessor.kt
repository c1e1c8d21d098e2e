/*
 * Plays each AnimationTask through the queue processor's animationPlayer; when playback ends it
 * calls the task's onEnd with the url, then onComplete.
 */
package com.calmedor.live.widget

/**
 * 动画任务处理器实现
 */
internal class AnimationTaskProcessor(
    private val processor: SeeAnimationQueueProcessor,
) : TaskProcessor<AnimationTask> {

    override fun processTask(
        task: AnimationTask,
        onComplete: () -> Unit,
    ) {
        this.processor.animationPlayer.playAnimation(
            url = task.url,
            location = task.location,
        ) {
            task.onEnd?.invoke(task.url)
            onComplete()
        }
    }
}
