/*
 * Sends a POST request to the given path and converts the response into a list of UserGiftModel.
 * The request is built in a fixed order: path and method, then group and tag from the coroutine
 * context, then the caller's setup block, then the global interceptor if one is set. Because the
 * interceptor runs last, it sees every change the caller made.
 */
package com.calmedor.live.modules.user.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.UserGiftModel
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.PostListRequest2(
    path: String,
    tag: Any? = null,
    noinline setup: (BodyRequest.() -> Unit)? = null,
    ) : List<UserGiftModel> {
    // Throws CancellationException before anything is built if the scope is already cancelled.
    val build = BodyRequest().also { this.ensureActive() }
    build.path = path
    build.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler, build, tag)
    if (setup != null) build.setup()
    (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(build)  //执行拦截器
    val result = executeCall(build, buildNullableKTypeRequest(UserGiftModel::class.java, KTypeProjection.Companion, List::class.java, build.okHttpRequest, build))
    try {
        // A null converter result fails the non-null cast and is wrapped as ConvertException
        // below.
        return result.request.converter().onConvert<Any>(typeOf<List<UserGiftModel>?>().javaType, result) as List<UserGiftModel>
    } catch (e: CancellationException) {
        // Passed through unchanged so cancellation and network errors are not reported as
        // conversion failures.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(result, "An unexpected error occurred in the converter", e)
    }
}
