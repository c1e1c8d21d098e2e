/*
 * Hosts a short-video player. On construction it inflates the layout, builds one looping player
 * bound to the video surface, and wires up tap-to-toggle and the seek bar. Callers pass a source
 * to setSource. After that, PlayEventListener drives readiness, loading, progress and resume, and
 * SeekRangeListener pauses during a drag and seeks on release. The seek bar counts milliseconds
 * and the player counts seconds, so values are scaled by 1000 between them. Once destroy runs, the
 * player reference is null and every playback call does nothing.
 */
package com.calmedor.live.modules.shortvideo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.jaygoo.widget.RangeSeekBar
import com.noober.background.view.BLFrameLayout
import com.tencent.rtmp.TXPlayInfoParams
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.calmedor.live.R
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.utils.Logger
import com.calmedor.live.widget.PiuLoading
import app.video.model.VideoSource

class PiuVodVideoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BLFrameLayout(context, attrs) {
    private var mVideoView: TXCloudVideoView
    /**
     * Set only by the prepare event and cleared by setSource; taps on the video are ignored while
     * it is false.
     */
    internal var isPrepared = false
    internal var vodPlayer: TXVodPlayer? = null
    internal var mPlayIcon: AppCompatImageView
    internal var mTimeTips: AppCompatTextView
    internal var mSeekBar: RangeSeekBar
    /**
     * Records whether the last pause came from a tap; the prepare event resets it to false.
     */
    var isTouchPause: Boolean = false
    internal var mLoading: PiuLoading

    var listener: VideoWidgetCallback?
        get() = null
        set(value) {}

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.piu_video_layout, this, true)
        mVideoView = view.findViewById(R.id.mVideoView)
        mPlayIcon = view.findViewById(R.id.mPlayIcon)
        mTimeTips = view.findViewById(R.id.mTimeTips)
        mSeekBar = view.findViewById(R.id.mSeekBar)
        mLoading = view.findViewById(R.id.mLoading)
        mSeekBar.setOnRangeChangedListener(SeekRangeListener(this))
        // The tap asks the player whether it is playing and flips that state, showing the play
        // icon while paused.
        mVideoView.setDebouncedOnClickListener {
            // 未准备好时忽略点击
            if (isPrepared) {
                vodPlayer?.let {
                    when (it.isPlaying) {
                        true -> {
                            //暂停
                            mPlayIcon.visibility = View.VISIBLE
                            isTouchPause = true
                            vodPause()
                        }
                        false -> {
                            //恢复
                            mPlayIcon.visibility = View.GONE
                            isTouchPause = false
                            vodResume()
                        }
                    }
                }
            }
        }
        mSeekBar.setProgress(0F)
        initVod()
    }

    private fun initVod() {
        TXVodPlayer(context).apply {
            this.setLoop(true)
            this.setRenderMode(1)
            var config = TXVodPlayConfig()
            // 设置最大预加载大小
            config.setMaxPreloadSize(2F)
            // 将播放器进度通知消息间隔设置成为100ms
            config.setProgressInterval(100)
            this.setConfig(config)
            this.setVodListener(PlayEventListener(this@PiuVodVideoLayout))
            vodPlayer = this
            this.setPlayerView(mVideoView)
        }

    }

    /**
     * Takes milliseconds from the seek bar and passes seconds to the player, so 4300 becomes 4.3;
     * the seek-complete event that follows resumes playback.
     */
    internal fun seek(time: Float) {
        vodPlayer?.seek(time / 1000)
        Logger.d("跳转到指定位置 time=$time", TAG)
    }

    fun destroy() {
        vodPlayer?.run {
            // The listener is detached before stopping so no later events update this layout, then
            // the reference is dropped so later calls do nothing.
            this.setVodListener(null)
            this.stopPlay(true)
        }
        vodPlayer = null
    }

    fun getCurrentSeconds(): Long {
        // Progress is in milliseconds and is truncated, so 4300 gives 4.
        return (mSeekBar.leftSeekBar.progress / 1000).toLong()
    }

    fun setSource(source: VideoSource) {
        // Autoplay is off and isPrepared is cleared, so playback starts and taps work only once
        // the prepare event for this source arrives.
        mLoading.showWithDelay()
        Logger.d("资源数据=${JsonUtils.toJson(source)}", TAG)
        isPrepared = false
        vodPlayer?.setAutoPlay(false)
        // Type 0 plays the URL in source.video and type 1 plays by app id, video id and signature;
        // any other type starts nothing and leaves the loading indicator shown.
        when (source.playType) {
            0 -> {
                vodPlayer?.startVodPlay(source.video)
            }
            1 -> {
                val playInfo = TXPlayInfoParams(
                    AppSettings.vodAppId,
                    source.videoId,
                    source.videoSignature
                )
                vodPlayer?.startVodPlay(playInfo)
            }
            else -> {

            }
        }
    }

    fun vodPause() {
        vodPlayer?.pause()
        Logger.d("短视频暂停", TAG)
    }

    fun vodResume() {
        vodPlayer?.resume()
        Logger.d("短视频播放", TAG)

    }

    companion object {
        const val TAG = "腾讯播放器"
    }
}
