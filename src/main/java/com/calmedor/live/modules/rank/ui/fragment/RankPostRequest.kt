/*
 * Builds a POST BodyRequest for the given path, lets the caller's block and then the global
 * request interceptor adjust it, executes it, and converts the response into a nullable
 * RankGameConfig with the request's converter.
 */
package com.calmedor.live.modules.rank.ui.fragment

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
import ranking.RankGameConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * The opt-in is needed for typeOf(...).javaType, which gives the converter its target type.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.RankPostRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): RankGameConfig? = with(BodyRequest().also { this.ensureActive() }) {
    this.path = path
    method = Method.POST
    setGroupAndTag(this@RankPostRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    block?.invoke(this)
    // The interceptor runs after the caller's block, so it sees the caller's params and can
    // override them.
    NetConfig.requestInterceptor?.interceptor(this)
    val response = executeCall(this, buildNullableRequest(RankGameConfig::class.java, okHttpRequest, this))
    // Cancellation and NetException pass through unchanged, while any other converter failure is
    // wrapped in a ConvertException that carries the response.
    try {
        response.request.converter().onConvert(typeOf<RankGameConfig?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
