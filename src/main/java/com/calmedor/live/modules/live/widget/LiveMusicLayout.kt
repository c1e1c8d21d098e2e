/*
 * A music player panel that drives the TRTC audio effect engine and mirrors its playback. When the
 * view is attached, an observer is registered with the engine under a fixed music id. Its progress
 * callbacks update the seek bar and the circular progress, then call setProgress, which rewrites
 * the remaining-time text and the ranges. Dragging the seek bar sends a seek back under that same
 * id, and the volume slider sets the volume of all music. Control buttons forward to the listener,
 * while the minimize and mark buttons switch locally between two layouts.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.trtc.TRTCCloud
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.live.ui.activity.MusicControlListener
import app.ui.binding.SeeLiveMusicBinding
import app.room.model.MusicListResponse.MusicItem
import app.music.PlayerEnums.PlayMode
import app.music.PlayerEnums.PlayState
import java.util.Locale

class LiveMusicLayout @JvmOverloads constructor(
    context: Context, attrs:AttributeSet?=null, defStyleAttr:Int=0
):FrameLayout(context,attrs, defStyleAttr) {
    /**
     * Each click handler casts this to MusicControlListener, so any value set here must implement
     * that interface; while it is null, clicks do nothing.
     */
    var listener: PlayerListener? = null
    val binding = SeeLiveMusicBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * Receives engine playback events for the registered id. Progress moves both progress views
     * directly and then goes through setProgress; start and complete events are ignored.
     */
    private class MusicPlayObserver(
        private val binding: SeeLiveMusicBinding,
        private val layout: LiveMusicLayout
    ): TXAudioEffectManager.TXMusicPlayObserver {
        override fun onStart(id: Int, errorCode: Int) {
        }

        override fun onPlayProgress(songId:Int,progressMs:Long, durationMs:Long) {
            binding.mSeekBar.setProgress(progressMs*1.0f)
            binding.mCircleProgressView.setProgress(progressMs.toInt())
            layout.setProgress(progressMs,durationMs)
        }

        override fun onComplete(id:Int, errorCode:Int) {
        }
    }
    init {
        binding.mCircleProgressView.setProgressColor(
            "#A448FF".toColorInt(),
            "#FF49F1".toColorInt(),
            "#A448FF".toColorInt()
        )
        // The volume slider spans 0 to 80. On every change, whether from the user or from code,
        // the left value is truncated to an Int and applied to all music in the engine.
        binding.mSoundSeekBar.setRange(0f, 80f)
        binding.mSoundSeekBar.setOnRangeChangedListener(object :
            OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                min: Float,
                max: Float,
                isFromUser: Boolean
            ) {
                TRTCCloud.sharedInstance(context).audioEffectManager.setAllMusicVolume(min.toInt())
            }

            override fun onStartTrackingTouch(
                view: RangeSeekBar,
                isLeft: Boolean
            ) {

            }

            override fun onStopTrackingTouch(
                view: RangeSeekBar,
                isLeft: Boolean
            ) {

            }
        })
        binding.mSeekBar.setOnRangeChangedListener(object :
            OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                min: Float,
                max: Float,
                isFromUser: Boolean
            ) {
                // the seek bar range is the track duration in milliseconds
                if (isFromUser) {
                    val ptsMs = min.toInt()
                    TRTCCloud.sharedInstance(context).audioEffectManager.seekMusicToPosInMS(112233, ptsMs)
                    // The circle is updated at once rather than waiting for the next progress
                    // callback.
                    binding.mCircleProgressView.setProgress(ptsMs)
                }
            }

            override fun onStartTrackingTouch(
                view: RangeSeekBar,
                isLeft: Boolean
            ) {

            }

            override fun onStopTrackingTouch(
                view: RangeSeekBar,
                isLeft: Boolean
            ) {

            }
        })

        // Each control button is debounced and calls the matching MusicControlListener method.
        binding.mPrevious.setDebouncedOnClickListener {
            listener?.also {
                (it as MusicControlListener).onPreviousClick()
            }
        }
        binding.mPause.setDebouncedOnClickListener {
            listener?.also {
                (it as MusicControlListener).onPauseClick()
            }
        }
        binding.mPlay.setDebouncedOnClickListener {
            listener?.also {
                (it as MusicControlListener).onPlayClick()
            }
        }
        binding.mNext.setDebouncedOnClickListener {
            listener?.also {
                (it as MusicControlListener).onNextClick()
            }
        }
        binding.mMode.setDebouncedOnClickListener {
            listener?.also {
                (it as MusicControlListener).onModeClick()
            }
        }
        binding.mMusicList.setDebouncedOnClickListener {
            listener?.also {
                (it as MusicControlListener).onMusicListClick()
            }
        }
        binding.mMinimize.setDebouncedOnClickListener {
            changeStyle()
        }
        binding.mMark.setDebouncedOnClickListener {
            changeStyle()
        }
    }

    // Registered while the layout is attached, under the same id that seekMusicToPosInMS uses.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TRTCCloud.sharedInstance(Utils.getApp()).audioEffectManager.setMusicObserver(112233
            ,MusicPlayObserver(binding, this)
        )
    }

    /**
     * The observer is cleared before detaching, so the engine stops calling into this view's
     * binding once it leaves the window.
     */
    override fun onDetachedFromWindow() {
        TRTCCloud.sharedInstance(Utils.getApp()).audioEffectManager.setMusicObserver(112233, null)
        super.onDetachedFromWindow()
    }
    /**
     * Swaps which group is shown: a visible mark group is hidden and the music group shown, and
     * otherwise the reverse, so one group is visible after each call.
     */
    private fun changeStyle()  {
        binding.apply {
            if (mMusicMarkGroup.isVisible) {
                mMusicMarkGroup.visibility=View.GONE
                mMusicGroup.visibility=View.VISIBLE
            } else {
                mMusicMarkGroup.visibility=View.VISIBLE
                mMusicGroup.visibility=View.GONE
            }
        }
    }

    /**
     * Takes whole seconds. For example, 125 gives 02:05. Minutes are not wrapped into hours, so
     * 3725 gives 62:05.
     */
    fun formatDuration(duration: Int): String {
        val minutes = duration / 60
        val seconds = duration % 60
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds)
    }

    /**
     * SINGLE_LOOP and SHUFFLE have their own icons; every other mode shows the cycle icon.
     */
    fun setMode(mode: PlayMode) {
        binding.mMode.setImageResource(
            when (mode) {
                PlayMode.SINGLE_LOOP -> R.drawable.ic_icon_music_btn_loop
                PlayMode.SHUFFLE -> R.drawable.ic_icon_music_btn_random
                else -> R.drawable.ic_icon_music_btn_cycle
            }
        )
    }

    /**
     * A null item or missing fields fall back to empty text and zero duration. The title joins
     * name and singer with a dot when both are non-blank, and otherwise shows whichever one is
     * present. The duration is shown as seconds.
     */
    fun setMusic(music:MusicItem?) {
        val name = music?.name ?: ""
        val artist = music?.singer ?: ""
        val uploader = music?.uploadUser ?: ""
        val clipDuration = music?.duration ?: 0
        binding.mName.text = when {
            name.isNotBlank() && artist.isNotBlank() -> "$name · $artist"
            name.isNotBlank() -> name
            artist.isNotBlank() -> artist
            else -> ""
        }
        binding.mDesc.text = StringUtils.getString(R.string.uploader, uploader)
        binding.mDurationText.text = formatDuration(clipDuration)
    }

    /**
     * Shows remaining time, not elapsed time. With durationMS 185000 and curPtsMS 65000, (185000 -
     * 65000) / 1000 = 120, shown as 02:00, and partial seconds are truncated. Ranges and progress
     * change only for a positive duration, so a zero duration leaves both bars as they were.
     */
    fun setProgress(curPtsMS:Long,durationMS:Long) {
        val remaining = (durationMS - curPtsMS) / 1000
        binding.mDurationText.text = formatDuration(remaining.toInt())
        if (durationMS > 0) {
            // The range is reset on every update, which keeps the seek bar in milliseconds of the
            // current track for the user-drag seek.
            binding.mSeekBar.setRange(0f, durationMS * 1.0f)
            binding.mSeekBar.setProgress(curPtsMS * 1.0f)
            binding.mCircleProgressView.setProgress(curPtsMS.toInt())
            binding.mCircleProgressView.setMax(durationMS.toInt())
        }
    }

    /**
     * Playing shows the pause button and every other state shows play, so exactly one of the two
     * is visible.
     */
    fun setState(state: PlayState) {
        binding.apply {
            when (state) {
                PlayState.Playing -> {
                    mPause.isVisible = true
                    mPlay.isVisible = false
                }
                else -> {
                    mPlay.isVisible = true
                    mPause.isVisible = false
                }
            }
        }
    }
    /**
     * Moves the slider and picks an icon by band: 0 is muted, values below 30 use the low icon,
     * values below 60 the medium icon, and the rest the full icon. For example, 45 shows the 60
     * icon.
     */
    fun setVolume(volume: Int) {
        binding.mSoundSeekBar.setProgress(volume.toFloat())
        binding.mSoundIcon.setImageResource(
            when {
                volume == 0 -> R.drawable.ic_icon_music_btn_sound_off
                volume < 30 -> R.drawable.ic_icon_music_btn_sound_30
                volume < 60 -> R.drawable.ic_icon_music_btn_sound_60
                else -> R.drawable.ic_icon_music_btn_sound_on
            }
        )
    }
}
