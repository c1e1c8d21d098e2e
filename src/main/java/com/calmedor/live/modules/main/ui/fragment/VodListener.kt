/*
 * Connects player callbacks to the short-video screen. Each callback first forwards the call to
 * PlayerEvents with this listener. It then updates the fragment's loading indicator, play icon,
 * seek bar or danmaku layout to match. Completion rewinds the danmaku and sends a ShortVideoEvent
 * for the video on the current pager page.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.view.View
import com.drake.channel.sendEvent
import com.calmedor.live.modules.shortvideo.utils.PlayerEvents
import com.calmedor.live.modules.shortvideo.utils.PlayerListener
import app.ui.binding.StarSquareBinding
import shortvideo.ShortVideoEvent
import app.video.model.VideoModel

class VodListener(
    private val fragment: ShortVideoFragment,
    private val binding: StarSquareBinding
) : PlayerListener {
    override fun startPlay(): Unit = PlayerEvents.startPlay(this).run {
        fragment.mLoading?.hide()
        fragment.mPlayIcon?.visibility = View.GONE
    }

    override fun complete(): Unit = PlayerEvents.complete(this).run {
        fragment.mPiuDanmakuLayout?.seekTo(0)
        // Indexes are positions in the list of VideoModel entries only and are compared with the
        // pager's current page; with currentItem 2, the id of the third VideoModel is sent.
        fragment.adapter.models?.filterIsInstance<VideoModel>()?.forEachIndexed { index, model ->
            if (binding.mViewPager2.currentItem == index)
                sendEvent(ShortVideoEvent(2, model.id))
        }
    }

    override fun progress(progress: Float, duration: Float): Unit =
        PlayerEvents.progress(this, progress, duration).run {
            // A zero or negative duration keeps the previous range and only moves the progress.
            if (duration > 0) fragment.mSeekBar?.setRange(0f, duration)
            fragment.mSeekBar?.setProgress(progress)
        }

    override fun seekTo(position: Long): Unit = PlayerEvents.seekTo(this, position).run {
        fragment.mPiuDanmakuLayout?.seekTo(position)
    }

    override fun pause(): Unit = PlayerEvents.pause(this).run {
        fragment.mPlayIcon?.visibility = View.VISIBLE
        fragment.mPiuDanmakuLayout?.pause()
    }

    override fun resume(): Unit = PlayerEvents.resume(this).run {
        fragment.mPlayIcon?.visibility = View.GONE
        fragment.mPiuDanmakuLayout?.resume()
    }

    override fun loading(isLoading: Boolean): Unit = PlayerEvents.loading(this, isLoading).run {
        if (isLoading) fragment.mLoading?.showWithDelay() else fragment.mLoading?.hide()
    }

}
