/*
 * Performs a POST to the supplied path and converts the reply into a nullable CompatHelper. It
 * builds the request, attaches group and tag from the coroutine context, applies the caller's
 * block, runs the global interceptor, executes, then converts.
 */
package com.calmedor.live.modules.sms.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostRequestAlt(private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
    ) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): CompatHelper? {
        // Cancellation is checked before anything is built; a cancelled scope throws here.
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST

        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)

        val it = NetConfig.requestInterceptor

        // The interceptor is optional; when present it must be an ApiRequestInterceptor or the
        // cast fails, and it runs after the caller's block.
        if (it != null) {
            (it as ApiRequestInterceptor).interceptor(request)
        }
        val response = executeCall(
            request,
            buildNullableRequest(
                CompatHelper::class.java,
                request.okHttpRequest,
                request
            )
        )

        try {
            // The converter attached to the request decides how the body becomes CompatHelper?; a
            // null result is returned as is.
            return response.request.converter()
                .onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            } else if (e is NetException) {
                // Net library exceptions pass through unchanged; only other throwables are wrapped
                // in ConvertException together with the response.
                throw e
            } else {
                throw ConvertException(
                    response,
                    "An unexpected error occurred in the converter",
                    e
                )
            }
        }
    }
}
