/*
 * Builds a POST request, runs it, and converts the body to a nullable RoomMicSoundModel in one
 * suspending call. Setup order matters: the scope is checked for cancellation first, then path,
 * method and tag are set, the caller's block adds its parameters, and the global interceptor sees
 * the finished request last.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.room.model.RoomMicSoundModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/** POSTs [path] and converts the response to a nullable [RoomMicSoundModel]. */
internal class PostGenericRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?,
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): RoomMicSoundModel? {
        // ensureActive throws if the scope is already cancelled, so no request is built or sent
        // for a cancelled coroutine.
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            setPath(path)
            setMethod(Method.POST)
            setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
            block?.invoke(this)
            // Runs after block so the interceptor also sees the caller's parameters; a null
            // interceptor is skipped.
            NetConfig.requestInterceptor?.interceptor(this)
        }
        val response = request.executeCall(
            buildNullableRequest(RoomMicSoundModel::class.java, request.okHttpRequest, request)
        )
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped in a ConvertException that keeps the response.
        return try {
            response.request.converter().onConvert(typeOf<RoomMicSoundModel?>().javaType, response)
                as RoomMicSoundModel?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
