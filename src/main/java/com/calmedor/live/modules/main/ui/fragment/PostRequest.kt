/*
 * Builds a POST BodyRequest for url, tags it with the caller scope's context and tag, then lets
 * block add parameters and headers. The global request interceptor, if set, processes the request
 * before it is executed. The request's converter then turns the response into a nullable
 * CompatHelper. CancellationException and NetException propagate unchanged, and any other
 * converter error is wrapped in ConvertException carrying the response.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.compat.CompatHelper
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * 发起 POST 请求，并将响应转换为 [CompatHelper]
 *
 * @param url 请求地址
 * @param tag 请求TAG
 * @param block 请求配置拓展，配置请求参数，请求头
 *
 */
suspend fun CoroutineScope.postRequest(
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): CompatHelper? {
    // ensureActive throws CancellationException when the scope is already cancelled, so nothing is
    // built or sent.
    val builder = BodyRequest().also { this.ensureActive() }.apply {
        this.path = url
        this.method = Method.POST
        setGroupAndTag(this@postRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.let { block() }
    }
    // The cast requires the configured interceptor to be an ApiRequestInterceptor, otherwise
    // ClassCastException is thrown; a null interceptor skips this step.
    NetConfig.requestInterceptor?.let { (it as ApiRequestInterceptor).interceptor(builder) }
    val response = executeCall(builder, buildNullableRequest(CompatHelper::class.java, builder.okHttpRequest, builder))
    try {
        return response.request.converter().onConvert(typeOf<CompatHelper?>().javaType, response) as CompatHelper?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
