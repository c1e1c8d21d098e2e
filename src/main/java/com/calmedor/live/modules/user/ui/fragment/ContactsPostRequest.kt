/*
 * Suspending POST helper that builds a BodyRequest, executes it and converts the response into a
 * non-null PagedList. The caller's block runs after path, method and tag are set, so it may
 * override them. The global interceptor then runs after the block. CancellationException and
 * NetException are rethrown as they are, and other converter failures become ConvertException
 * carrying the response.
 */
package com.calmedor.live.modules.user.ui.fragment

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import app.model.PagedList
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * Post 接口：请求 [path]，并把响应转换为 [PagedList]
 * @param path  请求路径
 * @param tag   请求标签
 * @param block 组装请求参数
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.contactsPostRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): PagedList {
    val request = BodyRequest().also { this.ensureActive() }.apply {
        setPath(path)
        method = Method.POST
        setGroupAndTag(this@contactsPostRequest.coroutineContext, CoroutineExceptionHandler, this, tag)
        block?.invoke(this)
        // 执行请求拦截器
        NetConfig.requestInterceptor?.interceptor(this)
    }
    // buildNonNullRequest receives only PagedList as the target class, because the result here is
    // a single non-null object rather than a list.
    val response = executeCall(request, buildNonNullRequest(PagedList::class.java, request.okHttpRequest, request))
    try {
        return response.request.converter()
            .onConvert<PagedList>(typeOf<PagedList>().javaType, response) as PagedList
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
