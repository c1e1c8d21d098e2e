/*
 * Turns TXVodPlayer event codes into calls on a VodPlayerController. It sets the controller's
 * isPrepared and isTouchPause flags, resumes playback, and forwards start, loading, progress and
 * completion to controller.listener. setSource turns autoplay off, so playback starts only when
 * the prepare event arrives here. Even then it starts only if vodResume passes its isVisible
 * check. Network status callbacks are ignored.
 */
package com.calmedor.live.modules.shortvideo.utils

import android.os.Bundle
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.calmedor.live.utils.Logger

class VodEventListener(private val controller: VodPlayerController) : ITXVodPlayListener {

    override fun onPlayEvent(txVodPlayer: TXVodPlayer, event: Int, param: Bundle) {
        when (event) {
            // 播放器准备完成
            2013 -> {
                val name = "播放器已准备完成"
                Logger.d(name, VodPlayerController.TAG)
                controller.isPrepared = true

                // 总时长
                val duration = txVodPlayer.duration.toFloat() * 1000
                // With no known duration the listener still gets an initial call with 0 as the
                // total.
                if (duration > 0) {
                    controller.listener?.progress(0f, duration)
                } else {
                    controller.listener?.progress(0f, 0f)
                }
                // 处理状态
                controller.isTouchPause = false
                // 支持播放
                controller.vodResume()
            }
            2002 -> {
                val name = "找到缓存文件"
                Logger.d(name, VodPlayerController.TAG)
            }
            2003 -> {
                val name = "网络接收到首个可渲染的视频数据包（IDR）"
                Logger.d(name, VodPlayerController.TAG)
            }
            2004 -> {
                val name = "视频播放开始"
                Logger.d(name, VodPlayerController.TAG)
                controller.listener?.startPlay()
            }
            2007 -> {
                val name = "开始加载"
                Logger.d(name, VodPlayerController.TAG)
                controller.listener?.loading(true)
            }
            6001 -> {
                val name = "一轮播放结束"
                Logger.d(name, VodPlayerController.TAG)
                // This event is logged as the end of one round of playback, and listener.complete
                // is called on each one.
                controller.listener?.complete()
            }
            2006 -> {
                val name = "视频播放结束"
                Logger.d(name, VodPlayerController.TAG)
            }
            2005 -> {
                // 播放进度变化通知
                val progress = param.getInt("EVT_PLAY_PROGRESS_MS").toFloat()
                val duration = txVodPlayer.duration.toFloat() * 1000
                // Progress ticks are dropped while the duration is unknown.
                if (duration > 0) {
                    controller.listener?.progress(progress, duration)
                }
            }
            2014 -> {
                // 加载结束
                val name = "加载结束"
                Logger.d(name, VodPlayerController.TAG)
                controller.listener?.loading(false)
            }
            2019 -> {
                // seek 操作完成
                val name = "跳转完成"
                Logger.d(name, VodPlayerController.TAG)
                // After a seek completes, playback resumes, but only while the controller is
                // visible.
                controller.vodResume()
            }
            else -> {
                // Any other code is only logged.
                Logger.d("event=$event", VodPlayerController.TAG)
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {

    }

}
