/*
 * Sends a suspending POST to the given path and converts the response into a nullable
 * List<ShowModel>. The BodyRequest is set to POST, then passed to setGroupAndTag, then to the
 * caller's block, and last to the global NetConfig interceptor, so each step sees the changes made
 * by the one before. Its OkHttp request then goes through buildNullableKTypeRequest and
 * executeCall, and the request's converter turns the response into the result.
 */
package com.calmedor.live.modules.user.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.ShowModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 基于提供的路径和参数配置，发起一个 POST 请求以获取一组 ShowModel 对象，并将响应数据转换为 List<ShowModel> 对象返回。
 *
 * @param path String - 请求的路径字符串。
 * @param tag Object? - 请求的标签，可为 null。
 * @param block RequestBuilder.() -> Unit - 请求构建器的 lambda 块，可为 null。
 * @return List<ShowModel>? - 处理后的结果 List<ShowModel> 对象。
 * @exception NetException - 转换时发生的网络异常原样抛出。
 * @exception ConvertException - 转换器中发生其他意外错误时抛出。
 */
@OptIn(ExperimentalStdlibApi::class)
public suspend inline fun CoroutineScope.postForList(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): List<ShowModel>? {
    // ensureActive throws if the scope is already cancelled, so nothing is built or sent for a
    // cancelled scope.
    val builder = BodyRequest().also { this.ensureActive() }.apply {
        this.path = path
        this.method = Method.POST
    }
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, builder, tag)
    block?.invoke(builder)
    // Runs after block, so a global interceptor can see and override what the caller set.
    NetConfig.requestInterceptor?.interceptor(builder)
    val request = buildNullableKTypeRequest(
        ShowModel::class.java,
        KTypeProjection.Companion,
        List::class.java,
        builder.okHttpRequest,
        builder
    )
    // 发起请求,并获取响应处理对象
    val response = executeCall(builder, request)
    // 响应转换
    try {
        // typeOf keeps the element type, so the converter gets List<ShowModel> rather than a raw
        // List.
        return response.request.converter().onConvert(
            typeOf<List<ShowModel>?>().javaType,
            response
        ) as List<ShowModel>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
