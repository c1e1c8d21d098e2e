/*
 * Posts to a fixed path inside a coroutine and turns the reply into a nullable list of
 * UploadTarget items. The constructor holds the path, a tag and an optional request block. load
 * builds the request, lets the block and then the global interceptor adjust it, runs the call, and
 * passes the response through the request's converter.
 */
package com.calmedor.live.modules.room.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import app.compat.VodUploadFileModel as UploadTarget
import kotlinx.coroutines.ensureActive

class GiftDialog(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load(scope: CoroutineScope): List<UploadTarget>? {
        // ensureActive runs before anything else, so a scope that is already cancelled throws
        // before a request is built or sent.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's block runs before the global interceptor, so the interceptor sees, and can
        // override, whatever the block set.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(
            request,
            buildNullableKTypeRequest(
                UploadTarget::class.java,
                KTypeProjection.Companion,
                List::class.java,
                request.okHttpRequest,
                request
            )
        )
        // Cancellation and NetException pass through unchanged. Any other failure inside the
        // converter, including a failed cast of its result, becomes a ConvertException that
        // carries the response.
        try {
            return response.request.converter()
                .onConvert(typeOf<List<UploadTarget>?>().javaType, response) as List<UploadTarget>?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }

    }
}
