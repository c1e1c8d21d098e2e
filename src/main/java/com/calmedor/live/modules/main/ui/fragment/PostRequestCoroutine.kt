/*
 * Sends a POST request from a coroutine and converts the response into a nullable
 * TaskUnRewardModel. Setup runs in a fixed order: path, POST method, group and tag taken from the
 * coroutine context, the caller's block, then the global request interceptor, which therefore sees
 * whatever the block changed. The built request is executed through executeCall, and its converter
 * turns the response into the result type.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import okhttp3.Response
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive
import app.task.TaskUnRewardModel

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postRequestCoroutine(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): TaskUnRewardModel? {
    // A cancelled scope throws here, before any setup work is done.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    val response: Response = executeCall(
        request,
        buildNullableRequest(
            TaskUnRewardModel::class.java,
            request.okHttpRequest,
            request
        )
    )
    // Cancellation and network errors pass through as they are; any other converter failure is
    // wrapped in ConvertException with the response.
    try {
        return response.request.converter()
            .onConvert<TaskUnRewardModel>(typeOf<TaskUnRewardModel?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
