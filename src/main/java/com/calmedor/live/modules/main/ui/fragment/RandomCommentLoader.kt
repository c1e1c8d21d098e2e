/*
 * Fetches random comments for one short video and hands them to the danmaku layout of the page
 * shown in the fragment's ViewPager2. Danmaku layouts on the other bound pages are paused. The
 * request runs on Dispatchers.IO, wrapped in NetDeferred, and is awaited. The view update then
 * runs in the caller's context. The file-level suppression allows access to NetDeferred's
 * non-public members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.modules.main.widget.PiuDanmakuLayout
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.video.model.VideoModel

/**
 * 随机评论加载器
 * 用于加载短视频的随机评论（弹幕）
 */
class RandomCommentLoader(
    private val fragment: ShortVideoFragment,
    private val model: VideoModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The block sets the short_video_id parameter from the model being loaded.
        val request = RequestListCoroutine("/short_video_ctrl/rand_comment", null) {
            putShortVideoId(model, this)
        }
        val list =
            scope.async(Dispatchers.IO + SupervisorJob()) {
                request(this)
            }.let {
                NetDeferred(it)
            }.await()

        val currentItemIndex = fragment.binding.mViewPager2.currentItem

        // Indexes come from the VideoModel-only list and are used as layout positions. Pages with
        // no bound view holder or no danmaku layout are skipped.
        fragment.adapter.models?.filterIsInstance<VideoModel>()
            ?.forEachIndexed { index, videoModel ->
                (fragment.adapter.rv?.findViewHolderForLayoutPosition(index)?.itemView?.findViewById<PiuDanmakuLayout>(R.id.mPiuDanmakuLayout))?.let {
                    if (currentItemIndex == index) {
                        // A null result is shown as an empty comment list.
                        it.setData(list.orEmpty())
                    } else {
                        it.pause()
                    }
                }
            }
    }
    
    companion object {
        fun putShortVideoId(model: VideoModel, requestBuilder: BodyRequest) {
            requestBuilder.param("short_video_id", model.id)
        }
    }
}
