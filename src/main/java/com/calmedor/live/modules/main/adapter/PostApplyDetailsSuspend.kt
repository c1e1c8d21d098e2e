/*
 * Sends a POST to the given path and converts the response into an ApplyDetailsModel, or null. The
 * request is built as a BodyRequest and tied to the coroutine and tag. Next the caller's block and
 * then the global request interceptor adjust it, in that order, before the call executes and the
 * request's converter runs. Converter errors other than cancellation and NetException are wrapped
 * in a ConvertException that carries the response.
 */
package com.calmedor.live.modules.main.adapter

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.modules.cp.model.ApplyDetailsModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostApplyDetailsSuspend(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): ApplyDetailsModel? {
        // ensureActive throws if the scope is already cancelled, so a cancelled caller never
        // builds or sends the request.
        val request = BodyRequest().also { scope.ensureActive() }
        request.path = path
        request.method = Method.POST
        // Done before the block and interceptor run, so both see a request already bound to this
        // coroutine context and tag.
        setGroupAndTag(scope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        block?.invoke(request)
        // The global interceptor runs after the caller's block, so it sees the block's settings
        // and any field it sets last wins.
        NetConfig.requestInterceptor?.interceptor(request)
        val nullableRequest = buildNullableRequest(ApplyDetailsModel::class.java, request.okHttpRequest, request)
        val response = executeCall(request, nullableRequest)
        return try {
            val converter = response.request.converter()
            // The converter is given the nullable Java type, so a null result passes the cast
            // instead of failing.
            converter.onConvert(typeOf<ApplyDetailsModel?>().javaType, response) as ApplyDetailsModel?
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other error, such as a parsing exception, becomes a ConvertException that keeps
            // the response and the original cause.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
