package com.calmedor.live.modules.user.dialog

import app.model.UserRegion
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import config.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters

@OptIn(ExperimentalStdlibApi::class)
public suspend fun CoroutineScope.PostListRequestCoroutine(
    path: String,
    tag: Any? = null,
    block: (RequestBuilder.() -> Unit)? = null
): List<UserRegion>? = D_2.WYmAJ(this).apply {
    setPath(path)
    method = HttpMethod.POST
    // Group and tag are taken from the scope's exception handler and the given tag
    setGroupAndTag(this@PostListRequestCoroutine.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    block?.invoke(this)
    // Runs after the caller's block, so the interceptor can override its settings.
    NetConfig.requestInterceptor?.interceptor(this)
}.let {
    // List is the outer type and UserRegion its element, matching the List<UserRegion> decoded
    // below.
    val response = it.executeCall(
        buildNullableKTypeRequest(UserRegion::class.java, KTypeProjection.Companion, List::class.java, it.okHttpRequest, it)
    )
    try {
        ResponseConverters.converter(response.request)
            .onConvert<List<UserRegion>>(typeOf<List<UserRegion>?>().javaType, response)
    } catch (e: CancellationException) {
        // Rethrown as-is so cancellation is never wrapped as a converter error.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other converter failures are wrapped together with the response, so callers handle a
        // single exception type.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
