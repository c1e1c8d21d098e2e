/*
 * Builds a POST body request, runs it through the shared call helper and converts the response
 * into a nullable RedPacketModel. The setup order is fixed: path and method first, then group and
 * tag from the coroutine context, then the caller's block, then the global interceptor, so the
 * interceptor sees everything the caller set.
 */
package com.calmedor.live.modules.live.dialog

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive
import app.live.parcel.RedPacketModel

/**
 * 执行 POST 请求并将响应转换为红包模型
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.executeRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): RedPacketModel? {
    // 创建请求
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        this.method = Method.POST
        setGroupAndTag(this@executeRequest.coroutineContext, CoroutineExceptionHandler.Key, this, tag)
        // A null block leaves the request with only its path, method, group and tag.
        block?.invoke(this)

        // 调用请求拦截器
        NetConfig.requestInterceptor?.interceptor(this)
    }

    // 使用统一的请求执行方法
    val response: Response = executeCall(
        request,
        buildNullableRequest(RedPacketModel::class.java, request.okHttpRequest, request)
    )

    // 转换器中的非网络异常统一包装为 ConvertException
    try {
        return response.request.converter()
            .onConvert<RedPacketModel>(
                typeOf<RedPacketModel?>().javaType,
                response
            )
    } catch (e: CancellationException) {
        // Cancellation and network errors pass through unchanged, so only other converter failures
        // get wrapped below.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Keeps the response and the original cause, so callers get one exception type for any
        // other conversion fault.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
