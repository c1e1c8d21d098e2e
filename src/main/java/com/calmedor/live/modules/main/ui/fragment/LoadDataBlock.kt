/*
 * Fetches the recommended short-video feed and pushes its videos into the fragment's adapter. An
 * async task on Dispatchers.IO builds a POST request with no parameters and passes it through the
 * global interceptor. It then executes the request and converts the body to a nullable list of
 * feed items, which the scope awaits. The feed is filtered down to videos, and the replace flag
 * decides between resetting the adapter and appending.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.drake.net.NetConfig
import app.video.model.FeedItem
import app.video.model.VideoModel
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

/**
 * Loads the recommended short videos. When [replace] is true the adapter's models are
 * replaced and the first video is opened, otherwise the videos are appended.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun ShortVideoFragment.loadData(replace: Boolean?) {
    coroutineScope {
        val items = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            // ensureActive runs before the request is built, so a cancelled task throws instead of
            // sending the call.
            val request = BodyRequest().also { this.ensureActive() }
            request.setPath("/short_video_ctrl/recommend")
            request.method = Method.POST
            setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, null)
            NetConfig.requestInterceptor?.interceptor(request)
            val response = executeCall(
                request,
                buildNullableKTypeRequest(
                    FeedItem::class.java,
                    KTypeProjection.Companion,
                    List::class.java,
                    request.okHttpRequest,
                    request
                )
            )
            // Cancellation and network exceptions escape unchanged; other converter failures
            // become a ConvertException carrying the response.
            try {
                response.request.converter()
                    .onConvert(typeOf<List<FeedItem>?>().javaType, response) as List<FeedItem>?
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }).await()

        // Only feed entries of type 1 carry a video
        val videos = ArrayList<VideoModel>()
        // A null feed yields an empty video list. Example: entries of type 1 with a video, type 1
        // without one, and type 2 give exactly one video.
        if (items != null) {
            for (item in items) {
                if (item.type == 1) {
                    val video = item.video
                    if (video != null) {
                        videos.add(video)
                    }
                }
            }
        }

        // A null replace counts as false, so the videos are appended; an empty replacement clears
        // the adapter and skips openLive(0).
        if (replace == true) {
            adapter.models = videos
            if (videos.isNotEmpty()) {
                openLive(0)
            }
        } else {
            adapter.addModels(videos)
        }
    }
}
