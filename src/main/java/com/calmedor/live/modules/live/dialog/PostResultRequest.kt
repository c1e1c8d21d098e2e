package com.calmedor.live.modules.live.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.NetConfig
import app.room.model.RoomMicSoundModel
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST to the given path and converts the reply into a nullable RoomMicSoundModel. invoke
 * builds a BodyRequest, tags it from the coroutine context and the tag, applies the caller's
 * block, and runs the global request interceptor if one is set. Only then does it execute the
 * call. Converter failures other than cancellation and NetException are rethrown as
 * ConvertException carrying the response.
 */
@OptIn(ExperimentalStdlibApi::class)
class PostResultRequest(private val path: String, private val tag: Any?,private val block: (BaseRequest.() -> Unit)?) {


    /**
     * The result may be null because the converter is asked for a nullable type.
     */
    suspend fun invoke(scope: CoroutineScope): RoomMicSoundModel? {
        // Throws immediately if the scope is already cancelled, so no request is built for a
        // finished caller.
        val param = BodyRequest().also { scope.ensureActive() }.apply {
            this.path = this@PostResultRequest.path
            this.method = Method.POST
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, this@PostResultRequest.tag)
            // Applied after path and method, so the block may override either.
            this@PostResultRequest.block?.invoke(this)
            // Read after the block, so the interceptor works on the fully configured request.
            val wrappedRequestHandler = NetConfig.requestInterceptor
            if (wrappedRequestHandler != null) {
                wrappedRequestHandler.interceptor(this)
            }
        }
        val response = executeCall(
            param,
            buildNullableRequest(RoomMicSoundModel::class.java, param.okHttpRequest, param)
        )
        return try {
            response.request.converter()
                .onConvert<RoomMicSoundModel?>(typeOf<RoomMicSoundModel?>().javaType, response) as RoomMicSoundModel?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
