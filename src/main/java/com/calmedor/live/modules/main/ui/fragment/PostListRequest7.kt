/*
 * Sends a POST to the given path and converts the response body into a nullable
 * List<PartyActiveModel>. A request builder is created and given its path and method, then tagged
 * from the coroutine context. The optional block then customizes it, and the global request
 * interceptor runs on it before the OkHttp request is built and executed. When conversion fails,
 * cancellation and NetException propagate unchanged, and any other error is wrapped in a
 * ConvertException carrying the response.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.PartyActiveModel
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

class PostListRequest7(val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {

    suspend operator fun invoke(
        scope: CoroutineScope,
    ): List<PartyActiveModel>? {

        var method = Method.POST
        // ensureActive throws if the scope is already cancelled, so no request is built for a
        // cancelled caller.
        val requestBuilder = BodyRequest().also { scope.ensureActive() }
        requestBuilder.path = path
        requestBuilder.method = method

        setGroupAndTag(
            scope.coroutineContext, CoroutineExceptionHandler.Key, requestBuilder, tag
        )
        // The block runs after path and method are set, so it can add parameters or override them.
        block?.invoke(requestBuilder)

        val interceptor = NetConfig.requestInterceptor
        // The interceptor runs last, so it sees everything the block added.
        interceptor?.interceptor(requestBuilder)

        val okRequest = requestBuilder.okHttpRequest

        val  call = buildNullableKTypeRequest(PartyActiveModel::class.java, KTypeProjection.Companion, List::class.java, okRequest, requestBuilder)
        val response = executeCall(requestBuilder, call)

        // The converter is taken from the request that produced the response, and the result is
        // cast to the nullable list type.
        return try {
            // 转换数据
            response.request.converter()
                .onConvert(typeOf<List<PartyActiveModel>?>().javaType, response) as List<PartyActiveModel>?
        } catch (e: CancellationException) {
            // 协程响应取消异常
            throw e
        } catch (e: NetException) {
            // 如果是框架级错误则向上抛
            throw e
        } catch (e: Throwable) {
            // 如果是不可预测的错误则在这里捕获并处理
            throw ConvertException(
                response, "An unexpected error occurred in the converter", e
            )
        }
    }
}
