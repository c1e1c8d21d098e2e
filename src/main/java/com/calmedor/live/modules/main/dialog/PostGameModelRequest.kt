/*
 * Runs a POST request from the calling coroutine and converts the response into a non-null
 * GameModel. It follows the same steps as the list request: build, tag with the context, apply the
 * caller's block and the interceptor, execute, and convert.
 */
package com.calmedor.live.modules.main.dialog

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.calmedor.live.app.api.buildNonNullRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import model.GameModel
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.converter
import kotlinx.coroutines.ensureActive

/** Sends a POST request to [path] and converts the response into a [GameModel]. */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postGameModel(
	path: String,
	tag: Any?,
	block: (BodyRequest.() -> Unit)?
): GameModel {

	val context = coroutineContext
	val request = BodyRequest().also { this.ensureActive() }.apply {
		setPath(path)
		method = Method.POST
	}
	setGroupAndTag(context, CoroutineExceptionHandler, request, tag)
	block?.invoke(request)
	// This runs after the caller's block, so the global interceptor can see and change anything
	// the block set on the request.
	NetConfig.requestInterceptor?.interceptor(request)
	val response = executeCall(
		request,
		buildNonNullRequest(GameModel::class.java, request.okHttpRequest, request)
	)

	try {
		return response.request().converter().onConvert(
			typeOf<GameModel>().javaType,
			response
		) as GameModel
	} catch (e: CancellationException) {
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		// A null or wrongly typed converter result fails the cast above. It lands here and is
		// rethrown as ConvertException carrying the response.
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}
