/*
 * Performs a POST to the given path in the calling coroutine scope and returns the body converted
 * to a non-null TabSwitchModel. The request gets its path and method, is grouped and tagged from
 * the coroutine context, customized by the caller's block, passed to the global request
 * interceptor, then run through executeCall; the response goes to the request's converter. If the
 * converter yields null, the non-null cast fails and the catch-all wraps that error in
 * ConvertException.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.request.Method
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.TabSwitchModel
import com.drake.net.NetConfig
import com.drake.net.request.converter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.gameSwitchRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): TabSwitchModel {
    // Within also, this is the coroutine scope, so an already cancelled scope throws here before
    // the request is set up.
    val request = BodyRequest().also { this.ensureActive() }
    request.path = path
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNonNullRequest(TabSwitchModel::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<TabSwitchModel>().javaType, response) as TabSwitchModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
