/*
 * Downloads a video to a given directory with MD5 verification, showing the layout's loading
 * indicator if enabled, then plays it. On failure it hides the indicator and calls the listener
 * directly, so the listener fires on both paths.
 */
package com.calmedor.live.widget

import com.drake.net.Get
import com.calmedor.live.utils.Logger
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * 下载视频并播放
 */
internal suspend fun CoroutineScope.downloadAndPlayVideo(
    layout: PiuVideoAnimationLayout,
    url: String,
    path: String,
    location: Int,
    listener: (() -> Unit)?
) {
    if (layout.showLoading) {
        layout.mPiuLoading?.showWithDelay()
    }
    try {
        Get<File>(url) {
            setDownloadDir(path)
            setDownloadMd5Verify()
        }.await()
        if (layout.showLoading) {
            layout.mPiuLoading?.hide()
        }
        Logger.d("视频下载成功 url=$url path=$path", "视频动画")
        layout.playVideo(path, location, listener)
    } catch (ex: Exception) {
        if (layout.showLoading) {
            layout.mPiuLoading?.hide()
        }
        Logger.e("视频下载失败 url=$url path=$path", ex, "视频动画")
        listener?.invoke()
    }
}
