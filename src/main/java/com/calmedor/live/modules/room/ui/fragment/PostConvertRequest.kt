/*
 * Sends a POST request and converts the response into a nullable MusicListResponse. LoadMusicList
 * uses it to fetch music pages. invoke sets the path and the POST method, passes the scope's
 * coroutine context and the tag to setGroupAndTag, and applies the caller's block and then the
 * global interceptor. It then executes the call and converts the response. Cancellation and
 * network exceptions propagate as they are, and any other failure during conversion becomes a
 * ConvertException tied to the response.
 */
package com.calmedor.live.modules.room.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.room.model.MusicListResponse
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

public class PostConvertRequest constructor(private val path: String, private val tag: Any?, private val block: ((BodyRequest) -> Unit)?) {
    @OptIn(ExperimentalStdlibApi::class)
    public suspend operator fun invoke(scope: CoroutineScope): MusicListResponse? {
        // This check stops a cancelled scope before any request work begins.
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // Runs after the block so that the interceptor sees the keyword and page parameters.
        NetConfig.requestInterceptor?.interceptor(request)
        val call = buildNullableRequest(MusicListResponse::class.java, request.okHttpRequest, request)
        val response = executeCall(request, call)
        try {
            return response.request.converter()
                .onConvert(typeOf<MusicListResponse?>().javaType, response) as MusicListResponse?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (t: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", t)
        }
    }
}
