/*
 * Sends a POST request to the given path and converts the response into a nullable TaskPageModel.
 * The caller's config is applied after the method, group and tag are set and before the global
 * interceptor. A CancellationException or NetException propagates unchanged. Any other throwable
 * from the converter becomes a ConvertException with the response attached.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.NetRequests
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.task.TaskPageModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestTaskList(
    api: String,
    tag: Any?,
    config: (BodyRequest.() -> Unit)?
): TaskPageModel? {
    // Checks cancellation first, so a cancelled scope throws before the request is created.
    val request = BodyRequest().also { this.ensureActive() }.apply {
        path = api
        method = Method.POST
        NetRequests.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        config?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    val response = NetRequests.executeRequest(
        request,
        NetRequests.withResponseType(TaskPageModel::class.java, request.okHttpRequest, request)
    )
    return try {
        response.request.converter()
            .onConvert(typeOf<TaskPageModel?>().javaType, response) as TaskPageModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
