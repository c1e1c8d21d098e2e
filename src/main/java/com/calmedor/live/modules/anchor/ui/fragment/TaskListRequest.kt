package com.calmedor.live.modules.anchor.ui.fragment

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.NetRequests
import e.zi
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.task.TaskPageModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestTaskList(
    api: String,
    tag: Any?,
    config: (RequestBuilder.() -> Unit)?
): TaskPageModel? {
    val request = D_2.WYmAJ(this).apply {
        path = api
        method = HttpMethod.POST
        NetRequests.setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // The interceptor runs last, after path, method, tag and the caller's config are all set.
        config?.invoke(this)
        zi.INSTANCE.requestInterceptor?.interceptor(this)
    }
    val response = NetRequests.executeRequest(
        request,
        NetRequests.withResponseType(TaskPageModel::class.java, request.okHttpRequest, request)
    )
    // CancellationException must be rethrown as is, or cancelling the coroutine would surface as a
    // conversion error. NetException also passes through. Anything else becomes ConvertException
    // carrying the response.
    return try {
        ResponseConverters.converter(response.request)
            .onConvert(typeOf<TaskPageModel?>().javaType, response) as TaskPageModel?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
