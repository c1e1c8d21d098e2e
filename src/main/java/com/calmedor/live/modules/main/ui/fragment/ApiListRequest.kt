/*
 * Sends a POST to apiPath and turns the response into a nullable List<DynamicModel>. The builder
 * is filled in a fixed order: path and method, then group and tag from the coroutine context, then
 * the caller's reqBlock, then the configured ApiRequestInterceptor if there is one. Each later
 * step therefore sees, and can override, what the earlier steps set. After executeCall, the
 * request's own converter parses the response. Cancellation and NetException pass through
 * unchanged, and any other converter failure is wrapped in ConvertException together with the
 * response.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import app.comment.DynamicModel
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 构建并执行通过 POST 获取 `List<DynamicModel>` 的请求。
 *
 * 该类的主要职责是封装请求细节，包括路径、方法和标签，并将执行委托给
 * 底层网络框架。使用 `KTypeProjection` 处理泛型类型转换。
 *
 * @param apiPath API 请求的路径。
 * @param tag 可选的对象，用于请求标签。
 * @param reqBlock 可选的 lambda 表达式，允许进一步配置 request builder。
 */
private class ApiListRequest(
    private val apiPath: String,
    private val tag: Any?,
    private val reqBlock: (BodyRequest.() -> Unit)? = null
) {
    /**
     * 构建并执行请求。
     *
     * 此运算符函数配置并执行网络请求，处理响应转换并返回结果数据。
     * 若配置了请求拦截器，会在发送前交由其处理请求。
     *
     * @return 包含 `DynamicModel` 对象的列表，转换结果可能为 null。
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun CoroutineScope.invoke(): List<DynamicModel>? {
        // ensureActive throws CancellationException if the scope is already cancelled, so no
        // request is built for a caller that has gone away.
        val builder = BodyRequest().also { this.ensureActive() }
        builder.path = apiPath
        builder.method = Method.POST
        setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, builder, tag)
        // Runs after path and method are set, so the block can replace either of them before the
        // interceptor sees the builder.
        reqBlock?.invoke(builder)

        (NetConfig.requestInterceptor as ApiRequestInterceptor?)?.interceptor(builder)

        val okHttpRequest = builder.okHttpRequest
        val javaTypes = buildNullableKTypeRequest(DynamicModel::class.java, KTypeProjection.Companion, List::class.java, okHttpRequest, builder)
        val response = executeCall(builder, javaTypes)
        return try {
            // The target type is rebuilt as a nullable List with an invariant DynamicModel
            // argument, so the converter receives the full generic type rather than a raw List.
            response.request.converter().onConvert<List<DynamicModel>>(
                Reflection.nullableTypeOf(
                    List::class.java,
                    KTypeProjection.invariant(Reflection.typeOf(DynamicModel::class.java))
                ).javaType,
                response
            )
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            } else if (e is NetException) {
                throw e
            } else {
                // Wrapping keeps the response attached to the error, so whoever catches it can see
                // what failed to convert.
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }
}
