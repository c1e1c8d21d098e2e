package com.calmedor.live.common.ui.vm

import app.user2.ApiResponse
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildKTypeNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.ResponseConverters
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Posts to path and converts the body to ApiResponse<String?>. block runs after the group and tag
 * are set but before the global interceptor, so the interceptor sees its params.
 */
suspend fun CoroutineScope.postBaseResponseRequest(
    path: String,
    tag: Any? = null,
    block: (RequestBuilder.() -> Unit)?
): ApiResponse<String?> {
    // 创建请求
    val builder = D_2.WYmAJ(this)
    builder.setPath(path)
    builder.method = HttpMethod.POST

    // 设置 请求组 和 标签
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, builder, tag)

    // 初始化请求
    block?.invoke(builder)

    // 请求拦截
    NetConfig.requestInterceptor?.interceptor(builder)

    // 执行请求
    val response = executeCall(
        builder,
        buildKTypeNullableRequest(String::class.java, KTypeProjection, ApiResponse::class.java, builder.okHttpRequest, builder)
    )

    // Cancellation and NetException are rethrown unchanged. Any other converter failure is wrapped
    // in ConvertException, which keeps the response.
    return try {
        val converter = ResponseConverters.converter(response.request)
        converter.onConvert(typeOf<ApiResponse<String?>>().javaType, response) as ApiResponse<String?>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
