/*
 * Observes music playback from the audio effect manager. It logs whether a track started, forwards
 * completion to the layout's listener, and drives the remaining-time text, seek bar and circular
 * progress from the playback position.
 */
package com.calmedor.live.modules.live.widget

import app.ui.binding.SeeLiveMusicBinding
import com.calmedor.live.utils.Logger
import com.tencent.liteav.audio.TXAudioEffectManager

class MusicPlayObserver(private val binding:SeeLiveMusicBinding,private val mRootLayout: LiveMusicLayout):TXAudioEffectManager.TXMusicPlayObserver {

    override fun onStart(id: Int, errCode: Int) {
        if (errCode == 0) {
            Logger.d("音乐播放成功 musicId=$id", "MusicPlayerImpl")
        } else {
            Logger.e("音乐播放失败 错误码：errCode=" + errCode, tag = "MusicPlayerImpl")
        }
    }

    override fun onComplete(id: Int, errCode: Int) {
        // errCode is ignored here, so a failed finish still reports completion.
        mRootLayout.listener?.onComplete()
    }

    override fun onPlayProgress(id: Int, curPtsMS: Long, durationMS: Long) {
        // This shows time remaining, not elapsed: a 180000 ms duration at 60000 ms gives 120
        // seconds.
        val curTime = durationMS - curPtsMS
        val sec = curTime / 1000
        binding.mDurationText.text = mRootLayout.formatDuration(sec.toInt())
        // The ranges are skipped when the duration is zero or unknown, which avoids an empty
        // range.
        if (durationMS > 0) {
            binding.mSeekBar.setRange(0f, durationMS * 1f)
            binding.mSeekBar.setProgress(curPtsMS * 1f)
            binding.mCircleProgressView.max = durationMS.toInt()
            binding.mCircleProgressView.progress = curPtsMS.toInt()
        }
    }
}
