/*
 * Runs a POST request from the calling coroutine and parses the response into a nullable list of
 * SelectQuestion. The request is built, tagged with the coroutine context, then changed by the
 * caller's block and the global interceptor. It is then executed and converted by the request's
 * own converter.
 */
package com.calmedor.live.modules.main.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNullableKTypeRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import app.chat.model2.SelectQuestion
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/** Sends a POST request to [path] and converts the response into a nullable list of [SelectQuestion]. */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postGameList(
	path: String,
	tag: Any?,
	block: (BodyRequest.() -> Unit)?,
): List<SelectQuestion>? {

	val context = coroutineContext
	// ensureActive throws if the scope is already cancelled, so no request is built for a
	// coroutine that has stopped.
	val request = BodyRequest().also { this.ensureActive() }.apply {
		setPath(path)
		method = Method.POST
	}
	setGroupAndTag(context, CoroutineExceptionHandler, request, tag)
	// The caller's block runs before the global interceptor, so the interceptor sees any changes
	// the block made to the request.
	block?.invoke(request)
	NetConfig.requestInterceptor?.interceptor(request)
	val response = executeCall(
		request,
		buildNullableKTypeRequest(
			SelectQuestion::class.java,
			KTypeProjection,
			List::class.java,
			request.okHttpRequest,
			request
		)
	)

	try {
		return response.request().converter().onConvert(
			typeOf<List<SelectQuestion>?>().javaType,
			response
		) as List<SelectQuestion>?
	} catch (e: CancellationException) {
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		// Cancellation and NetException pass through unchanged. Any other converter error is
		// wrapped as ConvertException with the response attached.
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}
