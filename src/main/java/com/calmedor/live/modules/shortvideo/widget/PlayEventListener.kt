/*
 * Turns player events into layout state. It marks the layout prepared, keeps the seek bar's range
 * and position in milliseconds, and shows or hides the loading indicator and play icon. It also
 * resumes playback after preparation and after a seek completes. Events without their own case are
 * only logged.
 */
package com.calmedor.live.modules.shortvideo.widget

import android.os.Bundle
import android.view.View
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.calmedor.live.modules.shortvideo.widget.PiuVodVideoLayout.Companion.TAG
import com.calmedor.live.utils.Logger

class PlayEventListener(
    private val layout: PiuVodVideoLayout
) : ITXVodPlayListener {
    override fun onPlayEvent(
        txVodPlayer: TXVodPlayer,
        event: Int,
        param: Bundle
    ) {
        when (event) {
            2013 -> {
                Logger.d("播放器已准备完成", TAG)
                layout.isPrepared = true
                // Seconds are scaled to milliseconds, so 12.5 becomes 12500; a duration that is
                // not positive leaves the previous range in place.
                var total = txVodPlayer.duration * 1000F //获取视频总时长（以秒为单位）
                if (total > 0) {
                    layout.mSeekBar.setRange(0F, total)
                }
                layout.mSeekBar.setProgress(0F)
                layout.isTouchPause = false
                // Playback starts here because setSource turned autoplay off.
                layout.vodResume()
            }
            2005 -> {
                // Position arrives as whole milliseconds, matching the seek bar scale; the range
                // is also refreshed on every tick under the same positive-duration check.
                layout.mSeekBar.setProgress(param.getInt("EVT_PLAY_PROGRESS_MS").toFloat())
                var total = txVodPlayer.duration * 1000F //获取视频总时长（以秒为单位）
                if (total > 0) {
                    layout.mSeekBar.setRange(0F, total)
                }
            }
            2014 -> {
                Logger.d("加载结束", TAG)
                layout.mLoading.hide()
            }
            2007 -> {
                Logger.d("开始加载", TAG)
                layout.mLoading.showWithDelay()
            }
            2003 -> Logger.d("网络接收到首个可渲染的视频数据包（IDR）", TAG)
            2004 -> {
                Logger.d("视频播放开始", TAG)
                layout.mLoading.hide()
                layout.mPlayIcon.visibility = View.GONE
            }
            2006 -> Logger.d("视频播放结束", TAG)
            2002 -> Logger.d("找到缓存文件", TAG)
            2019 -> {
                Logger.d("跳转完成", TAG)
                // Resumes after any seek, including one from a drag that paused playback.
                layout.vodResume()
            }
            6001 -> Logger.d("一轮播放结束", TAG)
            else -> Logger.d("event=$event", TAG)
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {

    }

}
