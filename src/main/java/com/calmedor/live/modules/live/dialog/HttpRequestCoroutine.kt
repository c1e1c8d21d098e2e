/*
 * Builds and runs a POST to an API path and converts the response into an ApiResult. The request
 * is first tied to this coroutine's context and the optional tag. Then the caller's block
 * configures it, and then the global request interceptor runs. Because of this order, the
 * interceptor sees whatever the block has set.
 */
package com.calmedor.live.modules.live.dialog

import bean.ApiResult
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.buildNullableRequest
import com.drake.net.NetConfig
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Response
import kotlinx.coroutines.ensureActive

/**
 * APP端请求后台API接口
 * 1. 默认会使用 [NetworkConfig.requestInterceptor]
 * 2. POST方法
 *
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.httpRequestCoroutine(
	api: String, tag: Any? = null,
	block: (BodyRequest.() -> Unit)? = null
): ApiResult? {
	// ensureActive throws CancellationException if the scope is already cancelled, so no request
	// is built or sent.
	val request = BodyRequest().also { this.ensureActive() }
	request.setPath(api)
	request.method = Method.POST
	setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
	block?.invoke(request)
	val requestInterceptor = NetConfig.requestInterceptor
	// The configured interceptor is cast to ApiRequestInterceptor; an interceptor of any other
	// type would throw ClassCastException.
	if (requestInterceptor != null) {
		(requestInterceptor as ApiRequestInterceptor).interceptor(request)
	}
	val response: Response = executeCall(request, buildNullableRequest(ApiResult::class.java, request.okHttpRequest, request))
	// Cancellation and network exceptions pass through unchanged, while any other converter
	// failure is wrapped in a ConvertException that carries the response.
	try {
		return response.request.converter().onConvert<ApiResult>(typeOf<ApiResult?>().javaType, response)
	} catch (e: CancellationException) {
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}
