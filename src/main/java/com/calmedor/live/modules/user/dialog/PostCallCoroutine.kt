/*
 * Builds, without running it, a suspending block that POSTs to the given path and converts the
 * response into a nullable UserEditInfoModel. Setup runs in a fixed order: cancellation check,
 * path and method, then group and tag from the coroutine context. The caller's configuration
 * follows, and the global interceptor runs last, so it sees every caller parameter. The OkHttp
 * request is then built and executed, and the body goes to the request's converter.
 */
package com.calmedor.live.modules.user.dialog

import app.model.UserEditInfoModel
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive
import com.drake.net.request.converter

@OptIn(ExperimentalStdlibApi::class)
fun PostCallCoroutine(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): suspend CoroutineScope.() -> UserEditInfoModel? = {
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.setMethod(Method.POST)
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag) // 设置group和tag
    block?.invoke(request) // 添加配置
    NetConfig.requestInterceptor?.interceptor(request) // 添加拦截器
    val okRequest = buildNullableRequest(UserEditInfoModel::class.java, request.okHttpRequest, request)
    val response = executeCall(request, okRequest)
    try {
        response.request.converter()
            .onConvert<UserEditInfoModel>(typeOf<UserEditInfoModel?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and library network errors pass through unchanged. Any other converter
        // failure is wrapped, with the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
