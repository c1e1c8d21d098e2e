/*
 * Performs a POST whose body is converted into a nullable GameListModel; FetchRoomGameList uses it
 * with channel=room. execute builds a BodyRequest, tags it from the coroutine context, and applies
 * the caller's block before the global interceptor. It then executes the call and converts the
 * response, so a null model reaches the caller unchanged.
 */
package com.calmedor.live.modules.live.ui.vm

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import okhttp3.Response
import app.room.model.GameListModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

public class PostRoomTrackRequest(
    public  val path: String,
     val tag: kotlin.Any?,
     val block: ((BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    public suspend fun execute(coroutine: CoroutineScope): GameListModel? {
        // ensureActive makes a cancelled coroutine throw CancellationException here instead of
        // preparing a request.
        val request = BodyRequest().also { coroutine.ensureActive() }
        request.path = path
        request.method = Method.POST
        coroutine.coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
        block?.invoke(request)
        // Because this follows block, the global interceptor works on the request the caller has
        // already filled in.
        NetConfig.requestInterceptor?.interceptor(request)
        val call = buildNullableRequest(GameListModel::class.java, request.okHttpRequest, request)
        val response: Response = executeCall(request, call)
        val converted = try {
            response.request.converter()
                .onConvert(typeOf<GameListModel?>().javaType, response) as GameListModel?
        } catch (e: CancellationException) {
            throw e
        } catch (net: NetException) {
            throw net
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        return converted
    }
}
