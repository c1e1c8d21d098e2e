/*
 * Receives alpha_player lifecycle events for a PiuVideoAnimationLayout, logging start and size
 * changes and firing the layout's one-shot callback when playback ends.
 */
package com.calmedor.live.widget

import com.calmedor.live.utils.Logger
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType

class VideoAnimationListener(
    private val layout: PiuVideoAnimationLayout
) : IPlayerAction {

    override fun endAction() {
        Logger.d("视频播放结束", "视频动画")
        // The callback is taken and cleared before it is invoked, so it fires once, and a new
        // callback set inside it is not wiped.
        val playbackCallback = layout.callback
        layout.callback = null
        playbackCallback?.invoke()
    }

    override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType) {
        Logger.d(
            "videoWidth=$videoWidth videoHeight=$videoHeight scaleType=$scaleType",
            "视频动画"
        )
    }

    override fun startAction() {
        Logger.d("开始播放视频", "视频动画")
    }
}
