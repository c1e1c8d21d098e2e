package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.modules.shortvideo.utils.PlayerListener

/**
 * Turns VodPlayerController's PlayerListener callbacks into the short-video page's player
 * events; progress arrives in milliseconds and is handed on in seconds.
 */
abstract class VodPlayerListener : PlayerListener {
    open fun onPrepared() {}
    open fun onStart() {}
    open fun onProgress(current: Int, duration: Int) {}
    open fun onError() {}
    open fun onBuffering() {}
    open fun onBufferEnd() {}
    open fun onComplete() {}

    override fun loading(value: Boolean) = if (value) onBuffering() else onBufferEnd()
    override fun startPlay() = onStart()
    override fun resume() {}
    override fun complete() = onComplete()
    override fun progress(progress: Float, playSeconds: Float) =
        onProgress((progress / 1000).toInt(), (playSeconds / 1000).toInt())
    override fun seekTo(seconds: Long) {}
    override fun pause() {}
}
