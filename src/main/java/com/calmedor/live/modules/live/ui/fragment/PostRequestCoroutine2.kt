/*
 * Sends a POST request from a coroutine and converts the response into a nullable PagedList. It
 * first checks that the scope is still active. It then sets the path and method, tags the request
 * with the coroutine context, and applies the caller's block. The global request interceptor runs
 * last, so it sees everything the caller set, before the call is executed.
 */
package com.calmedor.live.modules.live.ui.fragment

import app.model.PagedList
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
import kotlinx.coroutines.ensureActive

public suspend fun CoroutineScope.postRequestCoroutine2(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): PagedList? {
    BodyRequest().also { this.ensureActive() }.run {
        this.path = path
        method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)

        // Cancellation and network exceptions propagate unchanged. Any other converter failure is
        // wrapped in a ConvertException that keeps the response, so callers see one failure type
        // for conversion problems.
        executeCall(this, buildNullableRequest(PagedList::class.java, okHttpRequest, this)).let { response ->
            try {
                return response.request.converter().onConvert(PagedList::class.java, response) as PagedList?
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }
}
