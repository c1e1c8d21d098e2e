/*
 * Sends a POST request from a coroutine scope and turns the response into a nullable list of
 * Guild. The request is built and tagged with the coroutine context, then handed to the caller's
 * block, then to the global request interceptor, and only then executed. The body is converted by
 * the request's converter using the reflected List<Guild>? type.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setGroupAndTag
import guild.model.Guild
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/**
 * 扩展函数：POST 请求 (带拦截器)
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postListRequestCoroutine(
	path: String,
	tag: Any? = null,
	block: ((BodyRequest) -> Unit)? = null
): List<Guild>? {
	val builder = BodyRequest().also { this.ensureActive() }.apply {
		this.path = path
		this.method = Method.POST
		setGroupAndTag(coroutineContext, CoroutineExceptionHandler, this, tag)
	}
	// The block runs before the interceptor, so the interceptor sees whatever the caller set.
	block?.invoke(builder)
	val interceptor = NetConfig.requestInterceptor
	if (interceptor != null) (interceptor as ApiRequestInterceptor).interceptor(builder)
	val call = executeCall(
		builder,
		buildNullableKTypeRequest(
			Guild::class.java,
			KTypeProjection,
			List::class.java,
			builder.okHttpRequest,
			builder
		)
	)
	// Cancellation and NetException pass through unchanged so callers can tell them apart; any
	// other converter failure is wrapped in a ConvertException that carries the call.
	try {
		return call.request.converter()
			.onConvert(
				typeOf<List<Guild>?>().javaType,
				call
			) as List<Guild>?
	} catch (e: CancellationException) {
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		throw ConvertException(
			call,
			"An unexpected error occurred in the converter",
			e
		)
	}
}
