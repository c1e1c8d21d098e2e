/*
 * Suspending helper that sends a POST to a path and converts the body into ApiResponse<S3Config?>.
 * It builds a BodyRequest, sets group and tag from the coroutine context, applies the caller's
 * block, then runs the global request interceptor, which therefore sees the caller's changes. The
 * same ApiResponse<S3Config?>? type is stored on the OkHttp request and passed to the converter.
 */
package com.calmedor.live.dialog

import app.user2.ApiResponse
import app.user2.S3Config
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * 发起 POST 请求，并将响应转换为 ApiResponse<S3Config?>
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.FriendListRequestCoroutine(
	path: String,
	tag: Any? = null,
	block: (BodyRequest.() -> Unit)? = null): ApiResponse<S3Config?>? {
		// ensureActive throws CancellationException when the calling scope is already cancelled,
		// so no request is built.
		val request: BodyRequest = BodyRequest().also { this.ensureActive() }
		request.setPath(path)
		request.method = Method.POST
		setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
		block?.invoke(request)
		NetConfig.requestInterceptor?.interceptor(request)
		request.okHttpRequest.setKType(typeOf<ApiResponse<S3Config?>?>())
		val response = executeCall(request, request.buildRequest())
		// Cancellation and NetException propagate unchanged. Any other converter failure is
		// wrapped in a ConvertException that carries the response.
		try {
			@Suppress("UNCHECKED_CAST")
			return response.request.converter()
				.onConvert(typeOf<ApiResponse<S3Config?>?>().javaType, response) as ApiResponse<S3Config?>?
		} catch (e: CancellationException) {
			throw e
		} catch (e: NetException) {
			throw e
		} catch (e: Throwable) {
			throw ConvertException(response, "An unexpected error occurred in the converter", e)
		}
}
