/*
 * Wraps one TXVodPlayer. initVod creates and configures it and attaches a VodEventListener.
 * setSource then loads a URL or a cloud video with autoplay off, and the listener's prepare event
 * calls vodResume. isPrepared, isTouchPause and isVisible are public flags shared with
 * VodEventListener. Every player call uses a safe call, so calls made before initVod or after
 * destroy do nothing. Callers pass and receive times in milliseconds, while the player works in
 * seconds.
 */
package com.calmedor.live.modules.shortvideo.utils

import android.content.Context
import com.tencent.rtmp.TXPlayInfoParams
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.utils.Logger
import app.video.model.VideoSource

/**
 * 腾讯点播SDK
 */
class VodPlayerController {

    companion object {
        const val TAG = "腾讯播放器"
    }

    var listener: PlayerListener? = null

    // 腾讯点播SDK
    private var vodPlayer: TXVodPlayer? = null

    // 是否准备完成
    var isPrepared: Boolean = false
    // 是否手动点击暂停
    var isTouchPause: Boolean = false
    // 处于焦点状态
    var isVisible: Boolean = false

    private var source: VideoSource? = null


    // 获取总时长
    fun getTotalDuration(): Float {
        // The result is 0 when there is no player; otherwise seconds are converted to
        // milliseconds.
        return (vodPlayer?.duration ?: 0f) * 1000
    }

    fun initVod(context: Context) {
        // 腾讯点播SDK配置
        vodPlayer = TXVodPlayer(context)
        // 开启循环播放
        vodPlayer?.setLoop(true)
        // 画面渲染
        vodPlayer?.setRenderMode(1)
        // 播点播配置
        vodPlayer?.setConfig(TXVodPlayConfig().apply {
            setMaxPreloadSize(2f)
            // This sets how often the listener receives progress events.
            setProgressInterval(100)
        })
        // 播放回调
        vodPlayer?.setVodListener(VodEventListener(this))
    }

    /**
     * 获取是否正在播放视频
     */
    fun isPlaying(): Boolean {
        return vodPlayer?.isPlaying ?: false
    }

    /**
     * seek到指定位置
     *
     * @param time 进度，单位：毫秒
     */
    fun seek(time: Float) {
        // 设置滑动进度
        vodPlayer?.seek(time / 1000)
        // The listener gets whole seconds: for example, 7500f seeks the player to 7.5 and calls
        // seekTo(7).
        listener?.seekTo((time / 1000).toLong())
        Logger.d("跳转到指定位置 videoId=${source?.videoId} time=$time", VodPlayerController.TAG)
    }

    /**
     * 设置视频选源
     */
    fun setSource(source: VideoSource) {
        this.source = source
        Logger.d("资源数据=" + JsonUtils.toJson(source), VodPlayerController.TAG)
        // isPrepared stays false until the prepare event for this source arrives.
        isPrepared = false
        // 设置自动播放关闭
        vodPlayer?.setAutoPlay(false)

        // Any playType other than 0 or 1 starts nothing.
        when (source.playType) {
            0 -> {
                // 点播播放
                vodPlayer?.startVodPlay(source.video)
            }
            1 -> {
                // 云点播
                val params = TXPlayInfoParams(AppSettings.vodAppId, source.videoId, source.videoSignature)
                vodPlayer?.startVodPlay(params)
            }
        }
    }

    /**
     * 设置视图
     */
    fun setVideoView(view: TXCloudVideoView) {
        vodPlayer?.setPlayerView(view)
    }

    /**
     * 暂停
     */
    fun vodPause() {
        // Pausing neither checks isVisible nor sets isTouchPause.
        vodPlayer?.pause()
        listener?.pause()
        Logger.d("暂停 videoId=${source?.videoId}", VodPlayerController.TAG)
    }

    fun vodResume() {
        // Resume requests are ignored while the view is not visible, including those from
        // VodEventListener after prepare and seek.
        if (!isVisible) return
        vodPlayer?.resume()
        listener?.resume()
        Logger.d("播放 videoId=${source?.videoId}", VodPlayerController.TAG)
    }

    /**
     * 停止
     */
    fun vodStop() {
        // The player is kept, so a later setSource can reuse it; destroy also drops it.
        vodPlayer?.stopPlay(true)
        Logger.d("停止播放 videoId=${source?.videoId}", VodPlayerController.TAG)
    }

    /**
     * 销毁
     */
    fun destroy() {
        // The listener is detached first, so stopping sends no further events to this controller.
        vodPlayer?.setVodListener(null)
        vodPlayer?.stopPlay(true);
        vodPlayer = null
    }

}
