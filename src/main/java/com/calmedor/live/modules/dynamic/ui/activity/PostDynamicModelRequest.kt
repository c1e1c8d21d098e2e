/*
 * Builds and runs a POST request in the calling coroutine and converts the response into a
 * non-null DynamicModel.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import com.drake.net.request.converter
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.comment.DynamicModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

/**
 * The opt-in covers javaType, which turns the reified KType into the Type handed to the converter.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postDynamicModelRequest(path: String, tag: Any?, block: ((com.drake.net.request.BodyRequest) -> Unit)?): DynamicModel = BodyRequest().also { this.ensureActive() }.run {
    setPath(path)
    method = com.drake.net.request.Method.POST
    setGroupAndTag(this@postDynamicModelRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
    // The caller's block runs after path, method, group and tag are set, so it can add params or
    // override them; the global interceptor then sees the finished request.
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)

    val response = executeCall(this, buildNonNullRequest(DynamicModel::class.java, okHttpRequest, this))
    try {
        // Cancellation and NetException pass through unchanged; any other converter failure is
        // wrapped in ConvertException with the response attached.
        response.request.converter().onConvert<DynamicModel>(typeOf<DynamicModel>().javaType, response) as DynamicModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
