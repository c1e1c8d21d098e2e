/*
 * Performs a blocking POST to a fixed path and converts the reply into a RoomConnectionModel
 * through the request's configured converter. The scope is checked for cancellation before any
 * work, and the optional block customizes the request before the global interceptor runs.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.room.model.RoomConnectionModel
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PostRequestLambda(
    private val path: String,
    private val tag: Any?,
    private val block:  (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun request(scope: CoroutineScope): RoomConnectionModel? {
        if (!scope.isActive) throw CancellationException()
        //请求信息
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.tag(tag)
        // Caller parameters go in before the global interceptor, so the interceptor sees them.
        block?.invoke(request)
        val interceptor = NetConfig.requestInterceptor
        interceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<RoomConnectionModel?>())
        // OkHttp execute blocks the current thread until the response arrives.
        val response: Response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            val type = typeOf<RoomConnectionModel?>().javaType
            return response.request.converter().onConvert<RoomConnectionModel>(type, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            when (e) {
                is NetException -> {
                    throw e
                }
                else -> {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }
        }
    }
}
