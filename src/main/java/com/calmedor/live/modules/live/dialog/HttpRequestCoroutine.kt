package com.calmedor.live.modules.live.dialog

import bean.ApiResult
import com.chuckerteam.chucker.internal.support.D_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.attachScope
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.prepareCall
import config.NetworkConfig
import http.RequestMethod
import http.NetRequest
import http.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Response

/**
 * APP端请求后台API接口
 * 1. 默认会使用 [NetworkConfig.requestInterceptor]
 * 2. POST方法
 *
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.httpRequestCoroutine(
	api: String, tag: Any? = null,
	block: (NetRequest.() -> Unit)? = null
): ApiResult? {
	val request = D_2.WYmAJ(this)
	request.setPath(api)
	request.method = RequestMethod.POST
	attachScope(this.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
	// The caller's block runs before the interceptor, so interceptor changes are applied last.
	block?.invoke(request)
	val requestInterceptor = NetworkConfig.requestInterceptor
	// Any configured interceptor must be an ApiRequestInterceptor, or the cast throws
	// ClassCastException.
	if (requestInterceptor != null) {
		(requestInterceptor as ApiRequestInterceptor).interceptor(request)
	}
	val response: Response = executeCall(request, prepareCall(ApiResult::class.java, request.okHttpRequest, request))
	// Cancellation and network errors pass through unchanged; any other converter failure is
	// wrapped with the response in ConvertException.
	try {
		return converter(response.request).onConvert<ApiResult>(typeOf<ApiResult?>().javaType, response)
	} catch (e: CancellationException) {
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}
