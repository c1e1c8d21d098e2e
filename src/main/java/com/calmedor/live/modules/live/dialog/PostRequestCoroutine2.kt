/*
 * Runs a POST to path inside a coroutine and returns the body converted to ResultModel. A fresh
 * BodyRequest is configured in order: path, POST method, group and tag from the scope's context,
 * the caller's block, then the global request interceptor, before executeCall sends it. Converter
 * failures other than cancellation or NetException are wrapped in ConvertException.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import models.ResultModel
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/** Builds and executes a POST request, converting the response body. */
class PostRequestCoroutine2(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?,
) : suspend (CoroutineScope) -> ResultModel? {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope): ResultModel? {
        // ensureActive throws CancellationException if the scope is already cancelled, so no
        // request is built for a dead scope.
        val callbackResult: BodyRequest = BodyRequest().also { scope.ensureActive() }
        callbackResult.setPath(path)
        callbackResult.method = Method.POST
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, callbackResult, tag)
        block?.invoke(callbackResult)
        // Runs after the caller's block, so the interceptor sees the caller's settings and can
        // change them.
        NetConfig.requestInterceptor?.interceptor(callbackResult)
        val response = executeCall(
            callbackResult,
            buildNullableRequest(ResultModel::class.java, callbackResult.okHttpRequest, callbackResult),
        )
        try {
            val result: ResultModel? = response.request.converter()
                .onConvert(typeOf<ResultModel?>().javaType, response)
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
