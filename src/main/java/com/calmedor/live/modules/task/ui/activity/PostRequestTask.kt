/*
 * Issues a POST for the given path and yields a nullable ReceivePrizeModel. Cancellation is
 * checked first, then path and POST are set and setGroupAndTag gets the coroutine context. The
 * optional block customises the request, and the optional global interceptor sees the final
 * request before executeCall sends it.
 */
package com.calmedor.live.modules.task.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import app.task.ReceivePrizeModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostRequestTask(private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
    ) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(`scope`: CoroutineScope): ReceivePrizeModel? {
        val request: BodyRequest = BodyRequest().also { scope.ensureActive() }
        request.path = this.path
        request.method = Method.POST

        // setGroupAndTag receives the coroutine context, the exception handler key and the
        // caller's tag, which may be null.
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, this.tag)
        block?.invoke(request)

        val it = NetConfig.requestInterceptor

        if (it != null) {
            (it as ApiRequestInterceptor).interceptor(request)
        }
        // buildNullableRequest gets ReceivePrizeModel's class and the OkHttp request built from
        // the BodyRequest, so nothing is sent until every change above has been applied.
        val response = executeCall(
            request,
            buildNullableRequest(
                ReceivePrizeModel::class.java,
                request.okHttpRequest,
                request
            )
        )

        try {
            return response.request.converter()
                .onConvert(typeOf<ReceivePrizeModel?>().javaType, response) as ReceivePrizeModel?
        } catch (e: Throwable) {
            // Rethrowing cancellation keeps a cancelled coroutine from being reported as a
            // converter failure.
            if (e is CancellationException) {
                throw e
            } else if (e is NetException) {
                throw e
            } else {
                // Any other failure in the converter becomes a ConvertException that keeps the
                // response and the original cause.
                throw ConvertException(
                    response,
                    "An unexpected error occurred in the converter",
                    e
                )
            }
        }
    }

}
