/*
 * Sends a POST to the given path and converts the response body into a single WithdrawConfigModel,
 * or null. Steps run in a fixed order: the request is built, tagged from the scope's context and
 * the given tag, shaped by the caller's block and then the global interceptor, executed, and
 * passed to its converter.
 */
package com.calmedor.live.modules.agent.ui.activity

import app.agent.model.WithdrawConfigModel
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
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

internal class PostObjectRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun load(scope: CoroutineScope): WithdrawConfigModel? {
        // If the scope is already cancelled, this throws before any request exists.
        val request = BodyRequest().also { scope.ensureActive() }
        request.setPath(path)
        request.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's block runs before the interceptor, so the interceptor sees its params.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        val response = executeCall(request, buildNullableRequest(WithdrawConfigModel::class.java, request.okHttpRequest, request))
        return try {
            response.request.converter()
                .onConvert<WithdrawConfigModel>(typeOf<WithdrawConfigModel?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
