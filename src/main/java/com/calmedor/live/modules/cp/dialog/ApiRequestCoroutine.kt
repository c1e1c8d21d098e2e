/*
 * Builds a POST request to the given path, sends it and converts the reply into a nullable
 * ReceivePrizeModel. The steps run in a fixed order: check that the scope is still active, set the
 * path and method, attach the group and tag from the coroutine context, apply the caller's block,
 * run the global request interceptor, execute the call, then convert the response.
 */
package com.calmedor.live.modules.cp.dialog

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
import app.task.ReceivePrizeModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * Sends a POST to path and converts the reply to a nullable ReceivePrizeModel. The tag and block
 * customise the request before it is sent.
 */
class ApiRequestCoroutine(
    private val path: String,
    private val tag: Any? = null,
    private val block: (BodyRequest.() -> Unit)? = null
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun request(scope: CoroutineScope): ReceivePrizeModel? {
        // ensureActive throws if the scope is already cancelled, so no request is built for a
        // cancelled caller.
        val request = BodyRequest().also { scope.ensureActive() }.apply {
            this.path = this@ApiRequestCoroutine.path
            method = Method.POST
        }
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler, request, tag)
        block?.invoke(request)
        // The interceptor runs after the block, so it sees the parameters the block added.
        NetConfig.requestInterceptor?.interceptor(request)
        val response = request.executeCall(
            buildNullableRequest(ReceivePrizeModel::class.java, request.okHttpRequest, request)
        )
        // Cancellation and NetException pass through unchanged, and any other converter failure is
        // wrapped in ConvertException together with the response.
        return try {
            response.request.converter()
                .onConvert<ReceivePrizeModel>(typeOf<ReceivePrizeModel?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
