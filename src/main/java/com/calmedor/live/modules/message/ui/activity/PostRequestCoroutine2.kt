/*
 * Sends a POST to the given path and converts the reply into a nullable RankTabModels. The request
 * is built and tagged from the coroutine context. It is then filled by the caller's block, passed
 * through the global interceptor if one is set, and executed before its response is converted.
 */
package com.calmedor.live.modules.message.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import compat.RankTabModels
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

internal class PostRequestCoroutine2(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): RankTabModels? {
        // Cancellation is checked before any work, so a cancelled scope throws here and no request
        // is sent.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.setMethod(Method.POST)
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler, request, tag)

        // The caller's block runs before the interceptor, so the interceptor sees the caller's
        // parameters.
        block?.invoke(request)

        val interceptor = NetConfig.requestInterceptor
        interceptor?.interceptor(request)

        val okRequest = request.okHttpRequest
        val tCall = buildNullableRequest(RankTabModels::class.java, okRequest, request)

        val response = executeCall(request, tCall)
        return try {
            response.request.converter()
                .onConvert(typeOf<RankTabModels?>().javaType, response) as RankTabModels?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (throwable: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }
}
