package com.calmedor.live.modules.live.ui.activity

import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.a8ir6r4
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import http.HttpMethod
import http.RequestBuilder
import http.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import net.NetConfig

/** 在 IO 线程上发起 POST 请求并等待解析后的结果 */
suspend inline fun <reified M : Any> CoroutineScope.postResult(
    url: String,
    tag: Any? = null,
    noinline block: (RequestBuilder.() -> Unit)? = null
): M? = a8ir6r4(async(Dispatchers.IO + SupervisorJob()) {
    // The new SupervisorJob becomes the parent of this request, so a failure here does not cancel
    // the caller scope's job.
    postRequestWrapper<M>(url, tag, block)
}).await()

/**
 * 构建并同步执行 POST 请求，再用请求对应的转换器解析响应。
 * 转换器抛出的非网络异常统一包装为 ConvertException。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified M : Any> CoroutineScope.postRequestWrapper(
    path: String,
    tag: Any?,
    noinline block: (RequestBuilder.() -> Unit)?
): M? {
    val request = D_2.WYmAJ(this)
    request.setPath(path)
    request.method = HttpMethod.POST
    coroutineContext.setGroupAndTag(CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    // The global interceptor runs after the caller's block, so it sees the caller's params and can
    // override them.
    NetConfig.requestInterceptor?.interceptor(request)
    val ret = executeCall(request, buildNullableRequest(M::class.java, request.okHttpRequest, request))
    try {
        return ret.request().converter().onConvert(typeOf<M?>().javaType, ret)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(ret, "An unexpected error occurred in the converter", e)
    }
}
