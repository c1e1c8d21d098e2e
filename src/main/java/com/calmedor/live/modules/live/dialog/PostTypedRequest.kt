/*
 * POSTs to the given path and decodes the reply as a nullable RoomMicSoundModel. execute builds
 * the BodyRequest with path, POST method and setGroupAndTag from the scope's context, runs the
 * caller's block, then the global interceptor, executes the call and converts the response;
 * cancellation and network errors from conversion are rethrown unchanged.
 */
package com.calmedor.live.modules.live.dialog

import app.room.model.RoomMicSoundModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
class PostTypedRequest(private val path: String,private val tag: Any?,private val block: (BodyRequest.() -> Unit)?) {
    suspend fun execute(scope: CoroutineScope): RoomMicSoundModel? {
        // Checks cancellation before any work, so a cancelled scope sends nothing.
        val requestBuilder = BodyRequest().also { scope.ensureActive() }
        requestBuilder.path = path
        requestBuilder.method = Method.POST
        scope.coroutineContext.setGroupAndTag(CoroutineExceptionHandler.Key, requestBuilder, tag)
        block?.invoke(requestBuilder)
        // The interceptor runs last, after the caller's parameters are in place.
        com.drake.net.NetConfig.requestInterceptor?.interceptor(requestBuilder)
        val request = buildNullableRequest(RoomMicSoundModel::class.java, requestBuilder.okHttpRequest, requestBuilder)
        val response = requestBuilder.executeCall(request)
        return try {
            response.request.converter().onConvert<Any>(
                typeOf<RoomMicSoundModel?>().javaType, response
            ) as RoomMicSoundModel?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Every other converter failure surfaces as a ConvertException holding the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
