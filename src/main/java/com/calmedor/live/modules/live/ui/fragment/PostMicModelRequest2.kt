/*
 * Builds a POST body request for a fixed path, runs it and converts the reply into a nullable
 * MicModel. The steps inside apply run in this order: path, method, group and tag taken from the
 * coroutine context, the caller's block, then the global interceptor. Because of that order, the
 * interceptor sees the parameters the caller added.
 */
package com.calmedor.live.modules.live.ui.fragment

import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.live.model.MicModel
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

class PostMicModelRequest2(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.send(): MicModel? {
        // Checks that the scope is still active before any request is built, so a cancelled
        // coroutine throws here instead of sending.
        val request = BodyRequest().also { this.ensureActive() }.apply {
            setPath(path)
            method = Method.POST
            setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
            block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
        }
        // The call is built from the MicModel class together with the OkHttp request produced by
        // the setup above.
        val response = executeCall(
            request,
            buildNullableRequest(MicModel::class.java, request.okHttpRequest, request)
        )
        // Cancellation and NetException are rethrown unchanged. Any other converter failure is
        // wrapped in a ConvertException that keeps the response.
        try {
            return response.request.converter()
                .onConvert(typeOf<MicModel?>().javaType, response) as MicModel?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
